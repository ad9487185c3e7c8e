// The music-state call of ComposeHandler kind 13 (first commit: ((LauncherViewModel) captured).updateMusicState()).
// Kotlin reads LauncherViewModel's declaration, so this call does not pull the still-excluded container
// chain into javac; once LauncherViewModel compiles, kind 13 can name it again.
@file:JvmName("ComposeUtilsKt")
@file:JvmMultifileClass

package app.widgets

import app.launcher3.LauncherViewModel

fun updateMusicState(viewModel: Any) = (viewModel as LauncherViewModel).updateMusicState()

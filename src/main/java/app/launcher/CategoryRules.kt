/*
 * Holds two ordered tables of (folder, patterns) pairs that AppListLoader reads in list order. The
 * package table is matched against an app's package name. The keyword table is matched against the
 * lowercase text made of the package and the label.
 */
package app.launcher

/**
 * The folder rule tables of AppListLoader. Package rules match a package or its sub-packages;
 * keyword rules match lowercase words in "package label", the finance rule first.
 */
object CategoryRules {
    /**
     * By the sub-package rule, com.microsoft.office also covers packages below it, such as
     * com.microsoft.office.word. Settings and the dialer count as Work.
     */
    @JvmField
    val packageRules: List<Pair<AppCategory, List<String>>> = listOf(
        AppCategory.Social to listOf(
            "com.whatsapp", "org.telegram.messenger", "com.facebook.katana", "com.facebook.orca",
            "com.instagram.android", "com.twitter.android", "com.snapchat.android", "com.zhiliaoapp.musically",
            "org.thoughtcrime.securesms", "com.google.android.apps.messaging", "com.discord",
        ),
        AppCategory.Media to listOf(
            "com.spotify.music", "com.google.android.youtube", "com.netflix.mediaclient",
            "com.google.android.apps.photos", "com.android.camera", "com.google.android.music",
        ),
        AppCategory.Work to listOf(
            "com.google.android.gm", "com.microsoft.office.outlook", "com.microsoft.teams", "com.slack",
            "com.google.android.calendar", "com.google.android.apps.docs", "com.microsoft.office",
            "us.zoom.videomeetings", "com.android.settings", "com.google.android.dialer",
        ),
        AppCategory.Finance to listOf("com.safaricom.mpesa", "com.paypal.android.p2pmobile"),
    )

    /**
     * Keywords must be written in lowercase to match the lowercased text, and a phrase such as
     * "play games" is two words. Finance comes first, so an app labelled "Bank Chat" lands in
     * Finance rather than Social.
     */
    @JvmField
    val keywordRules: List<Pair<AppCategory, List<String>>> = listOf(
        AppCategory.Finance to listOf("bank", "pay", "wallet", "money", "mpesa", "finance", "loan", "invest"),
        AppCategory.Games to listOf("game", "play games", "puzzle", "chess"),
        AppCategory.Social to listOf("chat", "messenger", "social", "dating"),
        AppCategory.Media to listOf("music", "video", "camera", "photo", "gallery", "radio", "podcast", "player"),
        AppCategory.Work to listOf("mail", "calendar", "office", "docs", "notes", "meet", "work", "calculator", "clock"),
    )
}

package app.launcher3

class SettingsRefresher(
    private val owner: J.c0_2,
    private val session: i2.a_2,
    private val settings: J.f0_2) {

    suspend fun refresh(scope: n0.D_2) {
        // Both updaters share the owner and differ only in the index passed, 26 or 27.
        val state = StateUpdater(owner, 26)
        val warned = StateUpdater(owner, 27)
        val onDrag = WidgetDragLambda(scope, session, settings)
        runInScope(
            scope = scope,
            block = p.C_2(p.e_2.g, onDrag, state, warned, null)
        )
    }
}

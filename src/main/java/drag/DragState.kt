package drag

/**
 * The activity's PIN try counter (MainActivity's dragState, handed to PinDialog): it lives as long
 * as the activity, so a lockout holds when the PIN dialog is opened again.
 */
typealias DragState = app.lock.PinAttemptLimiter

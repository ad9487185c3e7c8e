package app.launcher.actions;

import kotlin.jvm.functions.Function1;

/** Small lambdas merged into one class; the kind picks the body. */
public final class ClickHandlerFactory implements Function1 {
    public final int kind;

    public ClickHandlerFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 1:
                // A byte as two lowercase hex digits, the form PinHasher.hexToBytes reads back.
                return String.format("%02x", (Byte) obj);
            case 21:
                // A word's first character, for matching initials.
                return ((String) obj).substring(0, 1);
            default:
                throw new IllegalStateException("ClickHandlerFactory kind " + this.kind);
        }
    }
}

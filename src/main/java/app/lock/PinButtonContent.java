package app.lock;

import J.p_2;

import P1.o_2;

import app.home.ui.HomeComposablesKt;

import c2.f_2;

import d2.i_2;

import s.d0_2;

/**
 * Button label content for the PIN dialogs, chosen by variant: 0 is Save PIN, 1 is Cancel, 2 is
 * Unlock, and 3 or any other value is Cancel.
 */
public final class PinButtonContent implements f_2 {
    public static final PinButtonContent SAVE_PIN = new PinButtonContent(0);
    public static final PinButtonContent CANCEL = new PinButtonContent(1);
    public static final PinButtonContent UNLOCK = new PinButtonContent(2);
    public static final PinButtonContent CANCEL_DEFAULT = new PinButtonContent(3);
    public final int variant;

    public PinButtonContent(int i) {
        this.variant = i;
    }

    @Override // c2.f_2
    public final Object i(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                d0_2 rowScope = (d0_2) obj;
                p_2 composer = (p_2) obj2;
                i_2.e(rowScope, "$this$TextButton");
                // (flags & 17) == 16 means bit 4 is set and bit 0 is clear, since 17 is 0b10001.
                // Only then, and if composer.x() holds, is the label skipped through composer.L().
                if ((((Number) obj3).intValue() & 17) == 16 && composer.x()) {
                    composer.L();
                } else {
                    HomeComposablesKt.renderLabelText("Save PIN", composer, 6);
                }
                return o_2.a;
            case 1:
                d0_2 rowScope2 = (d0_2) obj;
                p_2 composer2 = (p_2) obj2;
                i_2.e(rowScope2, "$this$TextButton");
                if ((((Number) obj3).intValue() & 17) == 16 && composer2.x()) {
                    composer2.L();
                } else {
                    HomeComposablesKt.renderLabelText("Cancel", composer2, 6);
                }
                return o_2.a;
            case 2:
                d0_2 rowScope3 = (d0_2) obj;
                p_2 composer3 = (p_2) obj2;
                i_2.e(rowScope3, "$this$TextButton");
                if ((((Number) obj3).intValue() & 17) == 16 && composer3.x()) {
                    composer3.L();
                } else {
                    HomeComposablesKt.renderLabelText("Unlock", composer3, 6);
                }
                return o_2.a;
            default:
                d0_2 rowScope4 = (d0_2) obj;
                p_2 composer4 = (p_2) obj2;
                i_2.e(rowScope4, "$this$TextButton");
                if ((((Number) obj3).intValue() & 17) == 16 && composer4.x()) {
                    composer4.L();
                } else {
                    HomeComposablesKt.renderLabelText("Cancel", composer4, 6);
                }
                return o_2.a;
        }
    }
}

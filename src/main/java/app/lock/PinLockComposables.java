package app.lock;

import R.a_2;

/**
 * Each entry wraps one content variant in a_2 with a fixed int. Being static final, each is built
 * once.
 */
public abstract class PinLockComposables {
    public static final a_2 SAVE_PIN_LAMBDA = new a_2(588622197, PinButtonContent.SAVE_PIN, false);
    public static final a_2 CANCEL_LAMBDA = new a_2(-504013005, PinButtonContent.CANCEL, false);
    public static final a_2 CHOOSE_PIN_LAMBDA = new a_2(-1137628914, PinTitleContent.CHOOSE_PIN, false);
    public static final a_2 UNLOCK_LAMBDA = new a_2(258128087, PinButtonContent.UNLOCK, false);
    public static final a_2 CANCEL_DEFAULT_LAMBDA = new a_2(-1359312363, PinButtonContent.CANCEL_DEFAULT, false);
    public static final a_2 ENTER_PIN_LAMBDA = new a_2(-1424590672, PinTitleContent.ENTER_PIN, false);
}

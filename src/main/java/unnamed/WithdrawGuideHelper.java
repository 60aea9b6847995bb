package unnamed;

/**
 * The page's withdraw-guide switch (VideoInitBean.withdrawGuide, non-zero = on): the first question then leads to the right answer.
 */
public final class WithdrawGuideHelper {
    private static int withdrawGuide;

    private WithdrawGuideHelper() {
    }

    public static void setWithdrawGuide(int value) {
        withdrawGuide = value;
    }

    public static boolean isEnabled() {
        return withdrawGuide != 0;
    }
}

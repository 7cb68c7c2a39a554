/*
 * Reads the payment config keys "ab", "value", "sign" and "pause" from AndroidLauncher.unity and
 * keeps "sign" and "pause" in static fields. send then chooses between prePay and resetPay. Call
 * initSGManager first, because until then isQianMing is null and send always calls prePay.
 */
package com.jalnetor.game.android;

public class XiaXing {

    public static String isQianMing;

    public static String isFail;
    /**
     * 读取计费配置（ab、value、sign、pause）
     *
     * @return 依次为ab、value、sign、pause的配置值
     */
    public static String[] initSGManager() {
        String isABCDEF = AndroidLauncher.unity.getConfig("ab");
        String isMMorJD = AndroidLauncher.unity.getConfig("value");
        isQianMing = AndroidLauncher.unity.getConfig("sign");
        isFail = AndroidLauncher.unity.getConfig("pause");

        String[] infoSGManager = {isABCDEF, isMMorJD, isQianMing, isFail};
        return infoSGManager;
    }

    public static void reset() {
        AndroidLauncher.unity.resetPay();
    }

    public static void send(int id) {
        // For example, a sign of "-1" resets the pay state and skips prePay. A value that is not
        // an integer makes parseInt throw NumberFormatException.
        if (isQianMing != null && Integer.parseInt(isQianMing) == -1) {
            AndroidLauncher.unity.resetPay();
            return;
        } else {
            AndroidLauncher.unity.prePay(id, null);
        }

    }

}

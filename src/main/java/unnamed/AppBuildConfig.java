package unnamed;

// The app's build constants that Constants5 holds. Their values are not in the source: each is read from the
// system property "xyys.<name>" (empty / 0 when unset).
public class AppBuildConfig {
    static final AppBuildConfig INSTANCE = new AppBuildConfig();

    private static String text(String name) {
        return System.getProperty("xyys." + name, "");
    }

    private static long longNumber(String name) {
        try {
            return Long.parseLong(text(name).trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    private static int number(String name) {
        return (int) longNumber(name);
    }

    public int getSdkCode() {
        return number("sdkCode");
    }

    public String getValueAlpha() {
        return text("valueAlpha");
    }

    public String getValueBravo() {
        return text("valueBravo");
    }

    public String getValueCharlie() {
        return text("valueCharlie");
    }

    public String getValueEcho() {
        return text("valueEcho");
    }

    public String getValueFoxtrot() {
        return text("valueFoxtrot");
    }

    public String getValueGolf() {
        return text("valueGolf");
    }

    public String getValueHotel() {
        return text("valueHotel");
    }

    public String getValueIndia() {
        return text("valueIndia");
    }

    public String getValueJuliet() {
        return text("valueJuliet");
    }

    public String getValueKilo() {
        return text("valueKilo");
    }

    public String getValueLima() {
        return text("valueLima");
    }

    public String getValueMike() {
        return text("valueMike");
    }

    public String getValueNovember() {
        return text("valueNovember");
    }

    public String getValueOscar() {
        return text("valueOscar");
    }

    public String getValuePapa() {
        return text("valuePapa");
    }

    public String getValueQuebec() {
        return text("valueQuebec");
    }

    public String getValueRomeo() {
        return text("valueRomeo");
    }

    public String getValueSierra() {
        return text("valueSierra");
    }

    public String getValueTango() {
        return text("valueTango");
    }

    public String getValueUniform() {
        return text("valueUniform");
    }

    public String getValueVictor() {
        return text("valueVictor");
    }

    public String getValueWhiskey() {
        return text("valueWhiskey");
    }

    public String getValueXray() {
        return text("valueXray");
    }

    public String getValueYankee() {
        return text("valueYankee");
    }

    public String getValueZulu() {
        return text("valueZulu");
    }

    public String getValueAlphaTwo() {
        return text("valueAlphaTwo");
    }

    public long getTimeoutMillis() {
        return longNumber("timeoutMillis");
    }

    public String getValueBravoTwo() {
        return text("valueBravoTwo");
    }

    public String getValueCharlieTwo() {
        return text("valueCharlieTwo");
    }

    public String getValueDeltaTwo() {
        return text("valueDeltaTwo");
    }

    public String getValueEchoTwo() {
        return text("valueEchoTwo");
    }

    public String getValueFoxtrotTwo() {
        return text("valueFoxtrotTwo");
    }

    public String getValueGolfTwo() {
        return text("valueGolfTwo");
    }

    public String getValueHotelTwo() {
        return text("valueHotelTwo");
    }

    public int getVersionCode() {
        return number("versionCode");
    }

    public String getValueIndiaTwo() {
        return text("valueIndiaTwo");
    }

    public String getValueDelta() {
        return text("valueDelta");
    }

    public String getValueJulietTwo() {
        return text("valueJulietTwo");
    }

    public String getValueKiloTwo() {
        return text("valueKiloTwo");
    }

    public String getValueLimaTwo() {
        return text("valueLimaTwo");
    }

    public String getValueMikeTwo() {
        return text("valueMikeTwo");
    }

    public String getValueNovemberTwo() {
        return text("valueNovemberTwo");
    }

    public String getValueOscarTwo() {
        return text("valueOscarTwo");
    }

    public String getValuePapaTwo() {
        return text("valuePapaTwo");
    }

    public String getValueQuebecTwo() {
        return text("valueQuebecTwo");
    }

    public String getValueRomeoTwo() {
        return text("valueRomeoTwo");
    }

    public String getValueSierraTwo() {
        return text("valueSierraTwo");
    }

    public String getValueTangoTwo() {
        return text("valueTangoTwo");
    }

    public String getValueUniformTwo() {
        return text("valueUniformTwo");
    }

    public String getValueVictorTwo() {
        return text("valueVictorTwo");
    }

    public String getValueWhiskeyTwo() {
        return text("valueWhiskeyTwo");
    }

    public String getValueXrayTwo() {
        return text("valueXrayTwo");
    }

    public String getValueYankeeTwo() {
        return text("valueYankeeTwo");
    }

    public String getValueZuluTwo() {
        return text("valueZuluTwo");
    }

    public String getValueAlphaThree() {
        return text("valueAlphaThree");
    }

    public String getValueBravoThree() {
        return text("valueBravoThree");
    }

    public String getValueCharlieThree() {
        return text("valueCharlieThree");
    }

    public String getValueDeltaThree() {
        return text("valueDeltaThree");
    }

    public int getMaxRetries() {
        return number("maxRetries");
    }

    public String getValueEchoThree() {
        return text("valueEchoThree");
    }

    public String getDefaultName() {
        return text("defaultName");
    }

    public int getDefaultVersion() {
        return number("defaultVersion");
    }

    public String getIdentifyPrefix() {
        return text("identifyPrefix");
    }

    public String getNameSuffix() {
        return text("nameSuffix");
    }

    public String getPayloadValue() {
        return text("payloadValue");
    }

    public String getUmengPushSecret() {
        return text("umengPushSecret");
    }
}

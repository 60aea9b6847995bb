// Stand-in for Tongdun's blackbox callback (cn.tongdun.mobrisk, AAR not served).
package cn.tongdun.mobrisk;

public interface TDRiskCallback {
    void onEvent(String blackBox);
}

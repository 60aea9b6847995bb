// Stand-in for Shuzilm's device-id callback (cn.shuzilm.core, AAR not served).
package cn.shuzilm.core;

public interface Listener {
    void handler(String id);
}

/*
 * Holds one ad slot group's mode and its list of slots; it can report whether any slot is enabled
 * and whether the group is in single mode.
 */
package unnamed;

import java.util.List;

/**
 * 广告位组，包含模式与组内的广告位。
 */
public class AdSlotGroup {
  /**
   * 模式，1 为单广告模式
   */
  private int mode;
  /**
   * 本组所包含的广告位
   */
  private List<BannerSettings> slots;

  /**
   * 判断组内是否有可用的广告位。
   * @return 组内是否有可用的广告位
   */
  public boolean hasAvailableSlot(){
    // The slot list must be set first, because a null list throws here. An empty list returns
    // false, and the scan stops at the first enabled slot.
    for (BannerSettings adSlot :
            slots) {
      if (adSlot.isEnabled()){
        return true;
      }
    }
    return false;
  }

  public int getMode() {
    return mode;
  }

  public void setMode(int mode) {
    this.mode = mode;
  }

  public List<BannerSettings> getSlots() {
    return slots;
  }

  public void setSlots(List<BannerSettings> slots) {
    this.slots = slots;
  }

  /**
   * 是否是单广告模式
   */
  public boolean isSingleMode() {
    return mode == 1;
  }
}

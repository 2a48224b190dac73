/*
 * Callbacks from EasyWayLocation: provider enabled, provider disabled, new fix.
 */
package acpl.com.simple_rdservicecalldemo_android.Common;

/**
 * Callbacks of EasyWayLocation.
 */
public interface Listener {

    void locationOn();

    void locationCancelled();

    void onPositionChanged();
}

/*
 * Event carrying one flag, isSwitch, fixed at construction.
 */
package app.grass.main.event;

public class SwitchTabEvent {
    public final boolean isSwitch;

    public SwitchTabEvent(boolean isSwitch) {
        this.isSwitch = isSwitch;
    }
}

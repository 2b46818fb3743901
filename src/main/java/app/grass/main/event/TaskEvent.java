/*
 * Empty marker type; its class alone identifies the event.
 */
package app.grass.main.event;

public class TaskEvent {
}

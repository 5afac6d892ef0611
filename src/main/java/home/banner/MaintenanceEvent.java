package home.banner;

/**
 * Posted on the message bus when the store's API answers that it is under maintenance; the open
 * screen then shows the maintenance screen.
 */
public final class MaintenanceEvent {
}

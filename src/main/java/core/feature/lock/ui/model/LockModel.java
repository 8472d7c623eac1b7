package core.feature.lock.ui.model;

/**
 * The model the lock screen's feed binding takes.
 */
public class LockModel {
}

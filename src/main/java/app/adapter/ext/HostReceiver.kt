package app.adapter.ext

/** The receiver that wrapAdapter is called on. */
class HostReceiver

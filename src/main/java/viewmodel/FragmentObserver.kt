package viewmodel

/**
 * BaseFragment's observers are app.ui.events.ObserverAdapter's kinds 0 (progress) and 1 (view
 * actions).
 */
typealias FragmentObserver = app.ui.events.ObserverAdapter

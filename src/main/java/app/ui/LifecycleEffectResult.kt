package app.ui

/** What a DisposableEffect that added a lifecycle observer returns: DisposeAction kind 0 removes it. */
typealias LifecycleEffectResult = DisposeAction

/*
 * Revokes the pairing through the settings repository and returns that call's result.
 */
package app.tasks

import app.agent.MainViewModel

private suspend fun prefetchJob(viewModel: MainViewModel) = viewModel.container.getSettingsStore().revokePairing()

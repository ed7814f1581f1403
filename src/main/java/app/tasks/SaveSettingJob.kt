/*
 * Dispatches the given action string through the container's run dispatcher and returns its
 * result.
 */
package app.tasks

import app.agent.MainViewModel

private suspend fun saveSettingJob(viewModel: MainViewModel, action: String) = viewModel.container.runDispatcher.dispatch(action)

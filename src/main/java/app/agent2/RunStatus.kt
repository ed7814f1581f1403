package app.agent2

/** Where the agent's run stands: none going, going, being stopped, or ended with an error. */
enum class RunStatus { IDLE, RUNNING, STOPPING, FAILED }

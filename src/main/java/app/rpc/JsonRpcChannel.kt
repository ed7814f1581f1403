package app.rpc

// The JSON-RPC channel of the session client: the Codex app-server client, whose
// request(method, params) sends one request frame and suspends until its reply.
typealias JsonRpcChannel = app.codex.session.AgentRuntime

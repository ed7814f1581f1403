package app.agent2;

/** The kind of failure an error text describes; DNS, TLS and CONNECTION are the network-reach failures. */
public enum ErrorKind {
    DNS,
    TLS,
    CONNECTION,
    OTHER
}

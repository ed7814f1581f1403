// Stand-in for Coil's ImageSource.Metadata (renamed).
package app.agent2;

public abstract class SourceMetadata {
}

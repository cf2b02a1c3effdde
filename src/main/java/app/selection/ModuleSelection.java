package app.selection;

/**
 * The versions found and the one chosen: -1 local, 1 remote, 0 none.
 */
public final class ModuleSelection {
    /**
     * Versions use 0 for none, the same as VersionSource.
     */
    public int localVersion;
    public int remoteVersion;
    public int selection;
}

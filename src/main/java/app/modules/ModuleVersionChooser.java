package app.modules;

import android.content.Context;

import app.selection.ModuleSelection;

/**
 * Chooses between the local and the remote version of a module.
 */
public interface ModuleVersionChooser {
    /**
     * Both versions come from load; the selection is -1 local, 1 remote, 0 none.
     */
    ModuleSelection select(Context context, String uri, VersionSource load);
}

package app.model;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Opens a file as data of one class and closes that data again.
 */
public interface FileOpenerHook {
    Class getDataClass();

    Object open(File file) throws FileNotFoundException;

    /**
     * Receives the object open returned; getDataClass names its class.
     */
    void close(Object object) throws IOException;
}

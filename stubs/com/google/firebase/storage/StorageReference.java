// Stand-in for Firebase Storage's object reference (needs Google's servers): names
// gs://bucket/path, which lives in <storage.root>/<bucket>/<path> on this machine.
package com.google.firebase.storage;

import android.net.Uri;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class StorageReference {
    private final String bucket;
    private final String path;

    StorageReference(String bucket, String path) {
        this.bucket = bucket;
        this.path = path;
    }

    public StorageReference child(String name) {
        return new StorageReference(bucket, path.isEmpty() ? name : path + "/" + name);
    }

    /** The local file that stands in for the stored object. */
    public File file() {
        return new File(new File(System.getProperty("storage.root", "stubs/storage"), bucket), path);
    }

    /** Copies the object to the file of destination; a missing object fails the task. */
    public FileDownloadTask getFile(Uri destination) {
        // The copy runs on the calling thread before the task is returned, unlike Firebase, which
        // downloads in the background.
        FileDownloadTask task = new FileDownloadTask();
        try {
            if (!file().isFile()) {
                throw new StorageException("Object does not exist at location: " + this);
            }
            Files.copy(file().toPath(), new File(destination.getPath()).toPath(), StandardCopyOption.REPLACE_EXISTING);
            task.source.setResult(task.new TaskSnapshot());
        } catch (Exception e) {
            task.source.setException(e instanceof StorageException ? e : new StorageException(e.toString()));
        }
        return task;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof StorageReference && toString().equals(other.toString());
    }

    @Override
    public int hashCode() {
        return toString().hashCode();
    }

    @Override
    public String toString() {
        return "gs://" + bucket + "/" + path;
    }
}

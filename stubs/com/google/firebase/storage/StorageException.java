// Stand-in for Firebase Storage's failure (needs Google's servers): a download that found no object.
package com.google.firebase.storage;

public class StorageException extends Exception {
    public StorageException(String message) {
        super(message);
    }
}

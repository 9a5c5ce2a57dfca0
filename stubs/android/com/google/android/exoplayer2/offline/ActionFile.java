/*
 * Unlike the library, no version number precedes the count, and the file is overwritten directly
 * rather than through an atomic file.
 */
package com.google.android.exoplayer2.offline;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/** Stand-in for ExoPlayer 2.9 (only 2.14 and later are served, without this API). Keeps download actions in a file: a count, then each action. */
public final class ActionFile {
    public final File file;

    public ActionFile(File file) {
        this.file = file;
    }

    public DownloadAction[] load(DownloadAction.Deserializer... deserializers) throws IOException {
        if (!file.exists()) return new DownloadAction[0];
        try (DataInputStream input = new DataInputStream(new FileInputStream(file))) {
            DownloadAction[] actions = new DownloadAction[input.readInt()];
            for (int i = 0; i < actions.length; i++) actions[i] = DownloadAction.deserialize(deserializers, input);
            return actions;
        }
    }

    public void store(DownloadAction... actions) throws IOException {
        file.getParentFile().mkdirs();
        try (DataOutputStream output = new DataOutputStream(new FileOutputStream(file))) {
            output.writeInt(actions.length);
            for (DownloadAction action : actions) {
                output.writeUTF(action.type);
                action.writeToStream(output);
            }
        }
    }
}

/*
 * Unlike the library, where DownloadAction is abstract with one subclass per media type, this
 * class covers progressive media only and writes no version after the type, so readFromStream
 * always gets 0.
 */
package com.google.android.exoplayer2.offline;

import android.net.Uri;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Collections;
import java.util.List;

/** Stand-in for ExoPlayer 2.9 (only 2.14 and later are served, without this API). Download or removal of one progressive media uri, with the app's data. */
public class DownloadAction {
    public static final String TYPE = "progressive";

    public abstract static class Deserializer {
        public final String type;

        public Deserializer(String type) {
            this.type = type;
        }

        public abstract DownloadAction readFromStream(int version, DataInputStream input) throws IOException;
    }

    public static final Deserializer DESERIALIZER = new Deserializer(TYPE) {
        @Override
        public DownloadAction readFromStream(int version, DataInputStream input) throws IOException {
            Uri uri = Uri.parse(input.readUTF());
            boolean isRemoveAction = input.readBoolean();
            byte[] data = new byte[input.readInt()];
            input.readFully(data);
            return new DownloadAction(uri, isRemoveAction, data);
        }
    };

    public final String type = TYPE;
    public final Uri uri;
    public final boolean isRemoveAction;
    public final byte[] data;

    public DownloadAction(Uri uri, boolean isRemoveAction, byte[] data) {
        this.uri = uri;
        this.isRemoveAction = isRemoveAction;
        this.data = data == null ? new byte[0] : data;
    }

    public static Deserializer[] getDefaultDeserializers() {
        // Only the progressive deserializer is returned, where the library also adds the DASH, HLS
        // and SmoothStreaming ones when those modules are present.
        return new Deserializer[]{DESERIALIZER};
    }

    public List<StreamKey> getKeys() {
        return Collections.emptyList();
    }

    public void writeToStream(DataOutputStream output) throws IOException {
        output.writeUTF(uri.toString());
        output.writeBoolean(isRemoveAction);
        output.writeInt(data.length);
        output.write(data);
    }

    public byte[] toByteArray() throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream output = new DataOutputStream(bytes);
        output.writeUTF(type);
        writeToStream(output);
        output.flush();
        return bytes.toByteArray();
    }

    public static DownloadAction fromByteArray(byte[] bytes) throws IOException {
        DataInputStream input = new DataInputStream(new ByteArrayInputStream(bytes));
        return deserialize(getDefaultDeserializers(), input);
    }

    public static DownloadAction deserialize(Deserializer[] deserializers, DataInputStream input) throws IOException {
        String type = input.readUTF();
        for (Deserializer deserializer : deserializers) {
            if (deserializer.type.equals(type)) return deserializer.readFromStream(0, input);
        }
        throw new IOException("No deserializer for " + type);
    }
}

/*
 * Converts Serializable values to Base64 text using Java object serialization, and converts that
 * text back into objects, so binary object streams can be stored wherever only strings fit. Both
 * directions log failures and return null instead of throwing.
 */
package com.zenvitec.buzzad.benefit.core.io;

import android.util.Base64;

import com.zenvitec.buzzlib.logger.BuzzLog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutput;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class ByteStreamSerializer implements Serializer<Serializable> {

    private static final String logTag = ByteStreamSerializer.class.getSimpleName();

    @Override
    public <T> T deserialize(String encoded, Class<T> cls) {
        try {
            byte[] data = Base64.decode(encoded, Base64.DEFAULT);
            ObjectInputStream ois = new ObjectInputStream(
                    new ByteArrayInputStream(data));
            // The cast is unchecked and cls is never consulted, so a stored object of another type
            // passes here and only fails at the caller's assignment.
            return (T) ois.readObject();
        } catch (IOException e) {
            BuzzLog.e(logTag, "Failed to deserialize the value.", e);
        } catch (ClassNotFoundException e) {
            BuzzLog.e(logTag, "Failed to deserialize the value.", e);
        }
        // Reached after a logged stream or class-lookup failure.
        return null;
    }

    @Override
    public String serialize(Serializable value) {
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            ObjectOutput out = new ObjectOutputStream(bos);
            out.writeObject(value);
            // Flushing pushes data still buffered in the ObjectOutputStream into bos before its
            // bytes are taken; without it the encoded text could be cut short.
            out.flush();
            return Base64.encodeToString(bos.toByteArray(), Base64.DEFAULT);
        } catch (IOException e) {
            BuzzLog.e(logTag, "Failed to serialize the value.", e);
        }
        return null;
    }
}

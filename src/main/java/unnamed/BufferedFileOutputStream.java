/*
 * Buffers writes to a FileOutputStream in a byte array borrowed from a BufferPool, and passes
 * large writes straight through when nothing is pending. Bytes collect at the front of buffer up
 * to pendingCount and go to the file when the buffer fills, on flush, or on close. Close hands the
 * buffer back to the pool and sets it to null, so the stream must not be written after closing.
 */
package unnamed;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class BufferedFileOutputStream extends OutputStream {
    public final BufferPool bufferPool;
    /**
     * Null after close; every fill check uses buffer.length, not the size asked of the pool.
     */
    public byte[] buffer;
    public final FileOutputStream fileStream;
    /**
     * Count of bytes at the front of buffer not yet written to the file.
     */
    public int pendingCount;

    public BufferedFileOutputStream(FileOutputStream fileOutputStream, BufferPool pool) {
        this.fileStream = fileOutputStream;
        this.bufferPool = pool;
        this.buffer = (byte[]) pool.acquire(65536, byte[].class);
    }

    @Override // java.io.OutputStream, java.io.Closeable, java.lang.AutoCloseable
    public final void close() throws IOException {
        OutputStream out = this.fileStream;
        try {
            flush();
        } finally {
            out.close();
        }
        // Hand the buffer back to the pool once the stream is closed.
        byte[] buffer = this.buffer;
        if (buffer != null) {
            this.bufferPool.release(buffer);
            this.buffer = null;
        }
    }

    @Override
    public final void flush() throws IOException {
        int b = this.pendingCount;
        FileOutputStream fileOutputStream = this.fileStream;
        if (b > 0) {
            fileOutputStream.write(this.buffer, 0, b);
            this.pendingCount = 0;
        }
        fileOutputStream.flush();
    }

    @Override
    public final void write(byte[] sourceBuffer, int fileStart, int length) throws IOException {
        int totalWritten = 0;
        // A zero-length write still runs the loop once, copies nothing and returns.
        do {
            int remaining = length - totalWritten;
            int sourceIndex = fileStart + totalWritten;
            int e = this.pendingCount;
            OutputStream out = this.fileStream;
            // Only an empty buffer may be bypassed, which keeps byte order. Example with a 65536
            // buffer: with 1000 pending, a 70000-byte write copies 64536, writes the full buffer
            // out, then buffers the last 5464.
            if (e == 0 && remaining >= this.buffer.length) {
                out.write(sourceBuffer, sourceIndex, remaining);
                return;
            }
            int n = Math.min(remaining, this.buffer.length - e);
            System.arraycopy(sourceBuffer, sourceIndex, this.buffer, this.pendingCount, n);
            this.pendingCount += n;
            totalWritten += n;
            e = this.pendingCount;
            byte target[] = this.buffer;
            if (e == target.length && e > 0) {
                out.write(target, 0, e);
                this.pendingCount = 0;
            }
        } while (totalWritten < length);
    }

    @Override // java.io.OutputStream
    public final void write(byte[] wArr) throws IOException {
        write(wArr, 0, wArr.length);
    }

    @Override // java.io.OutputStream
    public final void write(int s) throws IOException {
        byte[] bArr = this.buffer;
        int i = this.pendingCount;
        this.pendingCount = i + 1;
        bArr[i] = (byte) s;
        int e = this.pendingCount;
        if (e == bArr.length && e > 0) {
            this.fileStream.write(bArr, 0, e);
            this.pendingCount = 0;
        }
    }
}

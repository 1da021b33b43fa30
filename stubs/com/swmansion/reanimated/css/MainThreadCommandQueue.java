// Stands for react-native-reanimated's MainThreadCommandQueue (served only as source, on npm); its
// shrunk static a(queue) runs the queued commands.
package com.swmansion.reanimated.css;

import java.util.concurrent.ConcurrentLinkedQueue;

public class MainThreadCommandQueue {
    public final ConcurrentLinkedQueue<Runnable> commands = new ConcurrentLinkedQueue<>();

    public static void a(MainThreadCommandQueue queue) {
        Runnable command;
        while ((command = queue.commands.poll()) != null) command.run();
    }
}

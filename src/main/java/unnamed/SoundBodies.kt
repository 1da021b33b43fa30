package unnamed

import android.content.Context
import android.media.AudioAttributes
import android.media.SoundPool
import android.util.TypedValue
import expo.modules.kotlin.Promise
import expo.modules.kotlin.exception.CodedException
import java.util.WeakHashMap

/**
 * The UI sounds of one SoundModule: the audio files in res/raw, each played by its resource name
 * through a SoundPool. A sample is loaded on its first play; one played before it has loaded
 * starts once it has.
 */
internal class UiSoundPlayer(private val context: Context) {
    internal val pool = SoundPool.Builder()
        .setMaxStreams(4)
        .setAudioAttributes(
            AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_ASSISTANCE_SONIFICATION)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build()
        )
        .build()
    private val samples = HashMap<String, Int>()
    private val waiting = HashSet<Int>()

    init {
        pool.setOnLoadCompleteListener { _, sample, status ->
            synchronized(this) { if (waiting.remove(sample) && status == 0) start(sample) }
        }
    }

    @Synchronized
    fun play(name: String) {
        val sample = samples.getOrPut(name) { pool.load(context, soundResource(name), 1) }
        if (start(sample) == 0) waiting += sample
    }

    private fun start(sample: Int) = pool.play(sample, 1f, 1f, 1, 0, 1f)

    /** The res/raw audio file named [name]; anything else is no UI sound. */
    private fun soundResource(name: String): Int {
        val res = context.resources
        val id = res.getIdentifier(name, "raw", context.packageName)
        val file = if (id == 0) null else TypedValue().also { res.getValue(id, it, true) }.string?.toString()
        if (file == null || AUDIO.none { file.endsWith(it) }) {
            throw CodedException("ERR_UI_SOUND_UNKNOWN", "No UI sound named '$name'", null)
        }
        return id
    }

    @Synchronized
    fun release() = pool.release()

    companion object {
        private val AUDIO = listOf(".wav", ".ogg", ".mp3")
        private val players = WeakHashMap<SoundModule, UiSoundPlayer>()

        fun of(module: SoundModule) =
            synchronized(players) { checkNotNull(players[module]) { "ZenlatoUiSound is not created" } }

        fun create(module: SoundModule) {
            val context = requireNotNull(module.appContext.reactContext) { "No React context" }
            synchronized(players) { players.put(module, UiSoundPlayer(context)) }?.release()
        }

        fun destroy(module: SoundModule) = synchronized(players) { players.remove(module) }?.release()
    }
}

/** SoundModule's OnCreate (0: sets up its player) and OnDestroy (1: releases it). */
internal class LifecycleBodies(private val module: SoundModule, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> UiSoundPlayer.create(module)
            1 -> UiSoundPlayer.destroy(module)
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}

/** 3: the body of play(name): plays the named UI sound. */
internal class ArgBodies(private val kind: Int, private val module: SoundModule) : (Array<Any?>) -> Any? {
    override fun invoke(args: Array<Any?>): Any? {
        check(kind == 3) { "kind $kind" }
        UiSoundPlayer.of(module).play(args[0] as String)
        return null
    }
}

/**
 * 7: play's body in the form that settles its promise (given after the arguments) itself, for the
 * definition's branch of a Promise-typed parameter, which play's String parameter never takes.
 */
internal class PromiseBodies(private val kind: Int, private val module: SoundModule) : (Array<Any?>) -> Any? {
    override fun invoke(args: Array<Any?>): Any? {
        check(kind == 7) { "kind $kind" }
        UiSoundPlayer.of(module).play(args[0] as String)
        (args.last() as Promise).resolve(null)
        return null
    }
}

/** 20: a new, empty cache. */
internal class LazyFactories(private val kind: Int) : () -> Any {
    override fun invoke(): Any {
        check(kind == 20) { "kind $kind" }
        return HashMap<Any, Any>()
    }
}

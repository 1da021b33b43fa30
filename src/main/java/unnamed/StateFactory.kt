package unnamed

object StateFactory : StateFactoryBase() {
    override fun createState(): ModuleState {
        return ModuleStateImpl()
    }

    override fun applyState(state: ModuleState) {
        state as ModuleStateImpl
    }

    /**
     * Singleton: equal only to itself, with a fixed hash code.
     */
    override fun equals(other: Any?): Boolean = other === this
    override fun hashCode(): Int = 1019320052
}

package unnamed

/** A one-shot LiveData: the same class as [SingleEventLiveData]. */
typealias SingleLiveEvent<T> = SingleEventLiveData<T>

/** Posts [value] from any thread, as [SingleEventLiveData.postValue]. */
fun <T> SingleEventLiveData<T>.post(value: T?) {
    postValue(value)
}

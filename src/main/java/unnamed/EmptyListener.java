package unnamed;

/** Told whether a list is empty. */
public interface EmptyListener {
    void onEmptyChanged(boolean empty);
}

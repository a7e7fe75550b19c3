package unnamed

/** What a screen's presenter is handed to read its start arguments from (the detail screen's ActivityRouter). */
interface PresenterArgs

// Stand-in for the Giphy SDK's Media (com.giphy.sdk:core), which is not served here.
package com.giphy.sdk.core.models

class Media(val id: String)

package com.brarenia.xunjiestar.dialog

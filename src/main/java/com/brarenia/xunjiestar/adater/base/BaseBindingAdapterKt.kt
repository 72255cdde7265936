package com.brarenia.xunjiestar.adater.base

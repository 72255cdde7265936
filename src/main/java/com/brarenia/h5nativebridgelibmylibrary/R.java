package com.brarenia.h5nativebridgelibmylibrary;

public final class R {
    private R(){

    }
}

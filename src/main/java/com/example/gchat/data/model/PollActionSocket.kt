/*
 * Lists the poll actions that travel as strings, each constant keeping its own name as value, and
 * maps an incoming string back to a constant.
 */
package com.example.gchat.data.model

enum class PollActionSocket(val value: String) {
    ADD_VOTE("ADD_VOTE"),
    REMOVE_VOTE("REMOVE_VOTE"),
    ADD_OPTION("ADD_OPTION"),
    REMOVE_OPTION("REMOVE_OPTION"),
    NONE("NONE"),
    EXPIRE_TIME("EXPIRE_TIME")
    ;
    companion object{
        /**
         * Returns the constant whose value matches the string; null or any other string,
         * "REMOVE_OPTION" included, returns NONE.
         */
        fun valueNameOf(value:String?):PollActionSocket{
            value?.let {
                return when(it){
                    ADD_VOTE.value->{
                        return ADD_VOTE
                    }
                    ADD_OPTION.value->{
                        return ADD_OPTION
                    }
                    REMOVE_VOTE.value->{
                        return REMOVE_VOTE
                    }
                    EXPIRE_TIME.value->{
                        return EXPIRE_TIME
                    }
                    else   ->{
                        return NONE
                    }
                }
            }
          return NONE
        }
    }
}

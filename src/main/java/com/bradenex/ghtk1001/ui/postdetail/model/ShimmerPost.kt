package com.bradenex.ghtk1001.ui.postdetail.model

/** The placeholder row that the post detail list shows on top while the post loads. */
class ShimmerPost

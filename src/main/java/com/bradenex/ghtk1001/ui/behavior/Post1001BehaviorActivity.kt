/*
 * Shows one of several screens in a single container, picked at creation from the launching
 * intent's screen extra, and passes the remaining extras to that fragment as arguments or factory
 * parameters. onCreate sets the layout before getDataFromBundle runs, because addFragment replaces
 * into a view id from that layout. For the post detail screen, fragment callbacks become local
 * events sent through MainEventDispatcher from lifecycleScope. For the image screen, the same
 * kinds of action go back to the caller as the activity result. A missing or unmatched screen
 * value adds no fragment, so the container stays empty.
 */
package com.bradenex.ghtk1001.ui.behavior

import android.app.Activity
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.example.gchat.data.model.PostType
import com.bradenex.eventbus.GEvent
import com.bradenex.eventbus.MainEventDispatcher
import com.bradenex.ghtk1001.ui.createpost.CreatePostFragment
import com.bradenex.ghtk1001.ui.notification.NotificationFragment
import com.bradenex.ghtk1001.ui.postdetail.PostDetailCallBack
import com.bradenex.ghtk1001.ui.postdetail.PostDetailFragment
import com.bradenex.ghtk1001.ui.postdetail.PostDetailImageFragment
import com.bradenex.ghtk1001.ui.search.SearchFragment
import kotlinx.coroutines.launch

class Post1001BehaviorActivity : AppCompatActivity() {

    /**
     * Each key names both an intent extra read here and the argument key handed to the fragment,
     * so the same string is used on both sides.
     */
    companion object {
        const val EXTRA_SCREEN = "EXTRA_SCREEN"
        const val EXTRA_TAB_SEARCH = "EXTRA_TAB_SEARCH"
        const val EXTRA_KEY_SEARCH = "EXTRA_KEY_SEARCH"
        const val EXTRA_STATE = "EXTRA_STATE"
        const val EXTRA_COMMENT_ID = "EXTRA_COMMENT_ID"
        const val EXTRA_POST_ID = "EXTRA_POST_ID"
        const val EXTRA_POST_TITLE = "EXTRA_POST_TITLE"
        const val EXTRA_POSITION_IMAGE = "EXTRA_POSITION_IMAGE"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before getDataFromBundle, since the fragment transaction targets
        // container_frame_activity from this layout.
        setContentView(com.bradenex.ghtk1001.R.layout.container_activity)
        getDataFromBundle()

    }

    private fun getDataFromBundle() {
        val screen = intent.getStringExtra(EXTRA_SCREEN)
        // The first two branches match literal strings and the rest match class simpleName. A null
        // screen matches none of them.
        if (screen == "SearchFragment") {
            val fragment = SearchFragment()
            val bundle = Bundle()
            // Only extras that are present are copied, so absent ones are left out of the
            // arguments instead of being stored as null.
            if (intent.hasExtra(EXTRA_TAB_SEARCH)) {
                bundle.putString(
                    EXTRA_TAB_SEARCH, intent.getStringExtra(EXTRA_TAB_SEARCH)
                )
            }
            if (intent.hasExtra(EXTRA_KEY_SEARCH)) {
                bundle.putString(
                    EXTRA_KEY_SEARCH, intent.getStringExtra(EXTRA_KEY_SEARCH)
                )
            }
            fragment.arguments = bundle
            addFragment(fragment)
        } else if (screen == "CreatePostFragment") {
            // Each missing product or shop extra becomes an empty string, so newInstance never
            // gets null for these parameters.
            val productDetailString =
                intent.getStringExtra("product_detail") ?: ""
            val productMetrics = intent.getStringExtra("product_metric") ?: ""
            val shopId = intent.getStringExtra("shop_id") ?: ""
            val shopAvatar = intent.getStringExtra("shop_avatar") ?: ""
            val shopName = intent.getStringExtra("shop_name") ?: ""
            val shopCode = intent.getStringExtra("shop_code") ?: ""
            val fragment = CreatePostFragment.newInstance(
                PostType.PRODUCT, "MODE_CREATE", productDetailString, productMetrics, shopId, shopAvatar, shopName,shopCode
            )
            addFragment(fragment)
        } else if (screen == NotificationFragment::class.simpleName) {
            // The fragment's callback ends this activity with RESULT_OK and attaches no result
            // intent.
            val fragment = NotificationFragment.newInstance {
                setResult(Activity.RESULT_OK)
                finish()
            }
            addFragment(fragment)
        }else if (screen == PostDetailFragment::class.simpleName) {
            var fragment: PostDetailFragment? = null
            // The combined check must come first, because the post-id-only test would also match
            // it. Both ids select "REPLY_COMMENT_POST", only a post id selects "VIEW_POST", and
            // neither leaves fragment null, so nothing is added.
            if (intent.hasExtra(EXTRA_POST_ID) && intent.hasExtra(EXTRA_COMMENT_ID)) {
                fragment = PostDetailFragment()
                val bundle = Bundle()
                bundle.putString(EXTRA_COMMENT_ID, intent.getStringExtra(EXTRA_COMMENT_ID))
                bundle.putString(EXTRA_POST_ID, intent.getStringExtra(EXTRA_POST_ID))
                bundle.putString(EXTRA_POST_TITLE, intent.getStringExtra(EXTRA_POST_TITLE))
                bundle.putString(EXTRA_STATE, "REPLY_COMMENT_POST")
                fragment.arguments = bundle
            } else if (intent.hasExtra(EXTRA_POST_ID)) {
                fragment = PostDetailFragment()
                val bundle = Bundle()
                bundle.putString(EXTRA_POST_ID, intent.getStringExtra(EXTRA_POST_ID))
                bundle.putString(EXTRA_STATE, "VIEW_POST")
                bundle.putString(EXTRA_POST_TITLE, intent.getStringExtra(EXTRA_POST_TITLE))
                fragment.arguments = bundle
            }
            if(fragment != null){
                // Removal is broadcast as an "ACTION_REMOVE_POST" local event carrying the post
                // id, not returned as an activity result.
                fragment.onRemovePost = { postId ->
                    lifecycleScope.launch {
                        val bundle = Bundle()
                        bundle.putString(EXTRA_POST_ID, postId)
                        MainEventDispatcher.dispatchEvent(GEvent.LocalEvent("ACTION_REMOVE_POST", bundle))
                    }
                }
                fragment.onReloadItem={post->
                    lifecycleScope.launch {
                        val bundle = Bundle()
                        // The cached spannable content on the post is cleared before the reload is
                        // announced. If post is null, the event carries a null post id.
                        post?.contentBuilderSpannableLength=0
                        post?.contentBuilderSpannable=null
                        intent.action= "ACTION_RELOAD_ITEM"
                        bundle.putString(EXTRA_POST_ID, post?.postId)
                        MainEventDispatcher.dispatchEvent(GEvent.LocalEvent("ACTION_RELOAD_ITEM", bundle))
                    }
                }
                // Hashtag taps are forwarded in an "ACTION_GET_HASHTAG" event, with the tag under
                // "EXTRA_HASHTAG".
                fragment.postDetailCallBack = object : PostDetailCallBack {
                    override fun doGetPostWithHashTag(hashTag: String) {
                        lifecycleScope.launch {
                            val bundle = Bundle()
                            bundle.putString("EXTRA_HASHTAG", hashTag)
                            MainEventDispatcher.dispatchEvent(GEvent.LocalEvent("ACTION_GET_HASHTAG", bundle))
                        }
                    }
                }
                addFragment(fragment)
            }

        }else if (screen ==PostDetailImageFragment::class.simpleName) {
              try{
                  val postId= intent.getStringExtra(EXTRA_POST_ID)
                  val postTitle= intent.getStringExtra(EXTRA_POST_TITLE)
                  // The image position defaults to 0 when the extra is absent.
                  val position=intent.getIntExtra(EXTRA_POSITION_IMAGE,0)
                  // Here the reload and remove callbacks set the activity result instead of
                  // dispatching events. Each call replaces the earlier result, so the caller
                  // receives only the last action before the activity finishes.
                  val fragment = PostDetailImageFragment.newInstance(postId,postTitle, { post ->
                          val resultIntent = android.content.Intent()
                          resultIntent.action = "ACTION_RELOAD_ITEM"
                          resultIntent.putExtra(EXTRA_POST_ID, post?.postId)
                          setResult(Activity.RESULT_OK, resultIntent)
                      },
                      { postId ->
                          val resultIntent = android.content.Intent()
                          resultIntent.action = "ACTION_REMOVE_POST"
                          resultIntent.putExtra(EXTRA_POST_ID, postId)
                          setResult(Activity.RESULT_OK, resultIntent)
                      },position)
                  // The hashtag action also travels back as the activity result, so it replaces
                  // any reload or remove result set before it.
                  fragment.postDetailCallBack=object :PostDetailCallBack{
                      override fun doGetPostWithHashTag(hashTag: String) {
                          val resultIntent = android.content.Intent()
                          resultIntent.action = "ACTION_GET_HASHTAG"
                          resultIntent.putExtra("EXTRA_HASHTAG", hashTag)
                          setResult(Activity.RESULT_OK, resultIntent)
                      }
                  }
                  addFragment(fragment)
              }catch (e: Exception){
              }

        }
    }

    /**
     * This uses replace, so any fragment already in the container is removed, and commit is
     * asynchronous, so the fragment attaches after this method returns.
     */
    private fun addFragment(fragment: Fragment) {
        val ft = supportFragmentManager.beginTransaction()
        ft.replace(com.bradenex.ghtk1001.R.id.container_frame_activity, fragment)
        ft.commit()
    }
}

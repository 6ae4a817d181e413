/*
 * Keeps the popular-question lists and Facebook page lists for a preview screen, filled through
 * chained setters that each return the presenter. Questions are deep-copied on the way in. Page
 * lists are built by matching each question's page ids against PageUtils.getListFacebookPages()
 * and adding the question to that page's own question list. The messTo flag picks the mode: when
 * true, setPages and setListPopularQuestion build the page lists; when false,
 * setListPopularQuestionMore does. Because those methods read messTo and popularQuestionListAll,
 * setMessTo and setListPopularQuestionAll must be called before them.
 */
package com.bradenex.gbusiness.xproject.popularquestion.preview;

import android.os.Handler;
import android.os.Looper;

import com.bradenex.base.viper.Presenter;
import com.bradenex.base.viper.interfaces.ContainerView;
import com.bradenex.gbusiness.xproject.model.PageDTO;
import com.bradenex.gbusiness.xproject.livestreamv2.tablistlivestreamfragment.repository.PageUtils;
import com.bradenex.shopservice.data.remote.request.social.PopularQuestion;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class PreviewPopularQuestionPresenter extends
    Presenter<PreviewPopularQuestionContact.View, PreviewPopularQuestionContact.Interactor>
    implements PreviewPopularQuestionContact.Presenter {
  List<PopularQuestion> listPopularQuestion = new ArrayList<>();
  List<PopularQuestion> listPopularQuestionMore = new ArrayList<>();
  ArrayList<PageDTO> listPage = new ArrayList<>();
  Map<String,PageDTO> mapPages = new LinkedHashMap<>();
  int fragmentTo = 0;
  private String name="";
  CallBackQuestion callBack;
  String pId = "";
  ArrayList<PageDTO> pageDTOListCache = new ArrayList<>();
  ArrayList<PageDTO> listPageForMess = new ArrayList<>();
  /**
   * Mode switch read by setPages, setListPopularQuestion and setListPopularQuestionMore; defaults
   * to false.
   */
  boolean messTo = false;
  List<PopularQuestion> popularQuestionListAll  = new ArrayList<>();
  public PreviewPopularQuestionPresenter(ContainerView context) {
    super(context);
  }

  @Override
  public void start() {
    // Shows the question-list button animation half a second after start, posted to the main
    // looper so it runs on the UI thread.
    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
      @Override
      public void run() {
        mView.runAnimationButtonShowListQuestion();
      }
    }, 500);
  }

  @Override
  public PreviewPopularQuestionContact.Interactor onCreateInteractor() {
    return new PreviewPopularQuestionInteractor(this);
  }

  @Override
  public PreviewPopularQuestionContact.View onCreateView() {
    return PreviewPopularQuestionFragment.getInstance();
  }

  public ArrayList<PageDTO> getPages(){return listPage;}
  public ArrayList<PageDTO> getPagesForMess(){
    return listPageForMess;
  }

  public ArrayList<PageDTO> getListPageCache(){
    return pageDTOListCache;
  }

  /**
   * Only rebuilds lists when messTo is true; otherwise it just stores pid.
   */
  public PreviewPopularQuestionPresenter setPages(String pid){
  this.pId = pid;
    if (messTo){
      // Both lists are rebuilt from popularQuestionListAll. The page objects come from PageUtils,
      // so their question lists grow with each question that names them.
      listPage.clear();
      listPageForMess.clear();
      for(PopularQuestion popularQuestion : popularQuestionListAll){
        for(PageDTO pageDTO : PageUtils.getListFacebookPages()){
          if(popularQuestion.getPages().contains(pageDTO.getPid())){
            pageDTO.getPopularQuestionList().add(popularQuestion);
            // The contains check keeps a page from being listed twice when several questions name
            // it.
            if(!listPage.contains(pageDTO)){
              listPage.add(pageDTO);
            }
          }
        }
      }
      // Leaves listPageForMess holding only the page whose pid matches, or empty if none does. For
      // pages A, B, C and pid B, A resets the list, then B is added and the method returns.
      // Because the list is reassigned, a reference taken earlier from getPagesForMess no longer
      // reflects it.
      for(PageDTO p : listPage ){
        if( p.getPid().equals(pid)){
          listPageForMess.add(p);
          return this;
        }
        else {
          listPageForMess=new ArrayList<>();
        }
      }
    }

    return this;
  }

  public PreviewPopularQuestionPresenter setMessTo(boolean b){
    this.messTo = b;
    return this;
  }
  public int getFragmentTo(){
    return fragmentTo;
  }

  public String getName(){
    return name;
  }

  public void callBackQuestion(PageDTO pageDTO){
    // With no callback set, the call is a no-op.
    if(callBack == null) return;
    callBack.callBackListQuestion(pageDTO);
  }

  public Boolean getMessTo(){
    return messTo;
  }public String getPid(){
    return pId;
  }

  public List<PopularQuestion> getListQuestion(){
    return listPopularQuestion;
  }public List<PopularQuestion> getListQuestionMore(){
    // Builds a new list of only the questions whose enable_menu equals 1; the stored list is left
    // untouched.
    List<PopularQuestion> list = new ArrayList<>();
    for(PopularQuestion question : listPopularQuestionMore){
      if(question.getEnable_menu() == 1 )  list.add(question);
    }
    return list;
  }public PreviewPopularQuestionPresenter setListPopularQuestion(List<PopularQuestion> list){
    // The Gson JSON round trip creates new question objects, so later changes by the caller don't
    // reach this copy.
    this.listPopularQuestion = new Gson().fromJson(new Gson().toJson(list), new TypeToken<List<PopularQuestion>>() {}.getType());
    if(messTo){
      // In messTo mode, pages named by the first question are appended to pageDTOListCache. An
      // empty list adds nothing, and the cache is not cleared here.
      if(list.size() > 0) for(PageDTO page : PageUtils.getListFacebookPages()){
        if(list.get(0).getPages().contains(page.getPid())) {
          pageDTOListCache.add(page);
        }
      }
    }
    return this;
  }
  public PreviewPopularQuestionPresenter setListPopularQuestionMore(List<PopularQuestion> list){
    this.listPopularQuestionMore = new Gson().fromJson(new Gson().toJson(list), new TypeToken<List<PopularQuestion>>() {}.getType());
    listPage.clear();
    mapPages.clear();
    // Pages are grouped only when messTo is false. The LinkedHashMap keyed by pid keeps one entry
    // per page in first-seen order, and each matching question is added to that entry's list.
    if(!messTo){
      List<PageDTO> lisPages = PageUtils.getListFacebookPages();
      for(PopularQuestion popularQuestion : popularQuestionListAll){
        for(PageDTO pageDTO : lisPages){
          if(popularQuestion.getPages().contains(pageDTO.getPid())){
            if(!mapPages.containsKey(pageDTO.getPid())){
              pageDTO.getPopularQuestionList().add(popularQuestion);
              mapPages.put(pageDTO.getPid(),pageDTO);
            }else {
              PageDTO existingPage = mapPages.get(pageDTO.getPid());
              if (existingPage != null) {
                existingPage.getPopularQuestionList().add(popularQuestion);
              }
            }
          }
        }
      }
      for(String s : mapPages.keySet()){
        PageDTO pageDTO = mapPages.get(s);
        if(pageDTO != null){
          listPage.add(pageDTO);
        }
      }

    }
    return this;
  }

  public PreviewPopularQuestionPresenter setListPopularQuestionAll(List<PopularQuestion> popularQuestions){
    this.popularQuestionListAll = popularQuestions;
    return this;
  }
  public PreviewPopularQuestionPresenter setFragmentTo(int fragmentTo){
    this.fragmentTo=fragmentTo;
    return this;
  }
  public PreviewPopularQuestionPresenter setName(String name){
    this.name=name;
    return this;
  }public PreviewPopularQuestionPresenter setOnClickListener(CallBackQuestion callBack){
    this.callBack = callBack;
    return this;
  }

  /**
   * Copies into the existing list rather than replacing it, so a list returned earlier by
   * getListPageCache stays current.
   */
  public void setListPageCache(ArrayList<PageDTO> listPageCache){
    pageDTOListCache.clear();
    pageDTOListCache.addAll(listPageCache);
  }

  public interface CallBackQuestion {
    void callBackListQuestion(PageDTO pageDTO);
  }
}

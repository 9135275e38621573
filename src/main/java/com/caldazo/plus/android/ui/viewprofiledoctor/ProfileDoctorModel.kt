/*
 * Holds a doctor profile read from JSON with Gson (key names per SerializedName) and flattens its
 * detail lists into one list of display strings. getStringEdu walks seven lists in a fixed order:
 * education, expertise, subspecialties, awards, languages, trainings, publications. Before each
 * non-empty list it adds a localized heading, then that list's entries. Education, expertise,
 * trainings and publications pick Thai or English text from the stored language preference, while
 * subspecialties, awards and languages always use their single field.
 */
package com.caldazo.plus.android.ui.viewprofiledoctor

import android.app.Activity

import com.google.gson.annotations.SerializedName
import com.caldazo.plus.android.R
import com.caldazo.plus.android.utility.PreferencesMange

data class ProfileDoctorModel(
        @SerializedName("status") var status: String,
        @SerializedName("drId") var drId: String,
        @SerializedName("fnameEn") var fnameEn: String,
        @SerializedName("lnameEn") var lnameEn: String,
        @SerializedName("fnameTh") var fnameTh: String,
        @SerializedName("lnameTh") var lnameTh: String,
        @SerializedName("specialityEn") var specialityEn: String,
        @SerializedName("specialityTh") var specialityTh: String,
        @SerializedName("image") var image: String,
        @SerializedName("education") private var education: List<EducationDoctorModel>,
        @SerializedName("awards") private var awards: List<AwardsDoctorModel>,
        @SerializedName("expertise") private var expertise: List<ExpertiseDoctorModel>,
        @SerializedName("subspecialties") private var subspecialties: List<Subspecialties>,
        @SerializedName("languages") private var languages: List<Languages>,
        @SerializedName("trainings") private var trainings: List<Training>,
        @SerializedName("publications") private var publications: List<Publications>
) {
    /**
     * Returns a new list on each call, and a section with no items adds nothing, not even its
     * heading. For example, two education items and one language item give five strings: the
     * education heading, two degrees, the languages heading and one language. Headings and entries
     * share the list, so callers cannot tell them apart by type.
     */
    fun getStringEdu(activity: Activity):ArrayList<String>{
        val eduStringLst: ArrayList<String> = arrayListOf()
        if (!education.isEmpty()){
            eduStringLst.add(activity.getString(R.string.adapter_view_profile_education))
            education.forEach {
                // The check ignores case, so "TH" also matches. Any other value, including other
                // languages or an empty setting, falls back to the English field. The preference
                // is read again for every item, so the same rule applies in each section.
                if (PreferencesMange().getInstance().getLanguage().equals("th",true)){
                    eduStringLst.add(it.educationTh)
                }else{
                    eduStringLst.add(it.educationEn)
                }
            }
        }

        if (!expertise.isEmpty()){
            eduStringLst.add(activity.getString(R.string.adapter_view_profile_expertise))
            expertise.forEach {
                if (PreferencesMange().getInstance().getLanguage().equals("th",true)){
                    eduStringLst.add(it.expertiseTh)
                }else{
                    eduStringLst.add(it.expertiseEn)
                }
            }
        }

        if (!subspecialties.isEmpty()){
            eduStringLst.add(activity.getString(R.string.adapter_view_profile_Subspecialty))
            subspecialties.forEach {
                eduStringLst.add(it.subSpecialtyDesc)
            }
        }

        if (!awards.isEmpty()){
            eduStringLst.add(activity.getString(R.string.adapter_view_profile_awards))
            awards.forEach {
                // Awards always use the English text, whatever the language preference.
                eduStringLst.add(it.awardsEn)
            }
        }

        if (!languages.isEmpty()){
            eduStringLst.add(activity.getString(R.string.adapter_view_profile_languages))
            languages.forEach {
                eduStringLst.add(it.language)
            }
        }

        if (!trainings.isEmpty()){
            eduStringLst.add(activity.getString(R.string.adapter_view_profile_trainings))
            trainings.forEach {
                if (PreferencesMange().getInstance().getLanguage().equals("th",true)){
                    eduStringLst.add(it.trainingNameTh)
                }else{
                    eduStringLst.add(it.trainingNameEn)
                }
            }
        }

        if (!publications.isEmpty()){
            eduStringLst.add(activity.getString(R.string.adapter_view_profile_publications))
            publications.forEach {
                if (PreferencesMange().getInstance().getLanguage().equals("th",true)){
                    eduStringLst.add(it.nameTh)
                }else{
                    eduStringLst.add(it.nameEn)
                }
            }
        }


        return eduStringLst
    }
}

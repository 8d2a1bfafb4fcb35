/*
 * Mutable Gson-mapped feedback payload whose type and question are required while answers, star
 * count and gratitude text are optional. Equality and hashing are written by hand over the same
 * five fields, so equal objects always share a hash code.
 */
package app.dto.newsfeed

import com.google.gson.annotations.SerializedName
import com.vk.sdk.api.newsfeed.dto.NewsfeedItemWallpostFeedbackType

class NewsfeedWallpostFeedback(
    @SerializedName("type")
    var type: NewsfeedItemWallpostFeedbackType,
    @SerializedName("question")
    var question: String,
    @SerializedName("answers")
    var answers: List<Any>? = null,
    @SerializedName("stars_count")
    var starsCount: Int? = null,
    @SerializedName("gratitude")
    var gratitude: String? = null
) {
    /**
     * After the identity shortcut, the objects are compared field by field; answers uses List
     * equality, so lists with equal elements in the same order match.
     */
    override fun equals(other: Any?): Boolean {
        if(this === other) return true
        if(other !is NewsfeedWallpostFeedback) return false
        if(this.type != other.type) return false
        if(this.question != other.question) return false
        if(this.answers != other.answers) return false
        if(this.starsCount != other.starsCount) return false
        if(this.gratitude != other.gratitude) return false
        return true
    }

    /**
     * Combines the fields with the usual 31 multiplier, mapping each null to 0; since every field
     * is var, mutating one changes the hash of a stored key.
     */
    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + question.hashCode()
        result = 31 * result + (answers?.hashCode() ?: 0)
        result = 31 * result + (starsCount?.hashCode() ?: 0)
        result = 31 * result + (gratitude?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "NewsfeedItemWallpostFeedback(type=$type, question=$question, answers=$answers, starsCount=$starsCount, gratitude=$gratitude)"
    }

}

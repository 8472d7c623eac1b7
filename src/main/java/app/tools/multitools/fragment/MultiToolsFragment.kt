/*
 * Shows a screen of tool cards that open other activities, a text dialog or a random quote, and
 * lets the user pick a gallery image as the screen background. onCreateView inflates the binding
 * and onViewCreated calls initView, which fills the quote list, restores a saved background path
 * and sets the click listeners. Picking an image first passes a storage-permission check: until
 * the request has been answered it asks the system, and onRequestPermissionsResult then records
 * the answer and opens the picker if the permission was granted. onActivityResult gets the picked
 * image's file path and passes it to setBackgroundImage, which applies it and stores it for the
 * next start.
 */
package app.tools.multitools.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.feature.settings.util.InputTextDialog
import app.feature.settings.util.PreferenceDelegate
import app.feature.settings.util.TipsDialog
import com.tools.box.CalculatorActivity
import com.tools.box.R
import com.tools.box.TextLoopActivity
import com.tools.box.databinding.FragmentMutyToolsBinding
import com.tools.box.tools.DrawActivity
import com.tools.box.tools.EatActivity
import kotlin.random.Random

class MultiToolsFragment : Fragment() {

    /**
     * Set in onCreateView; every later use goes through binding?.apply, so view updates are
     * skipped while it is null.
     */
    private var binding: FragmentMutyToolsBinding? = null

    /**
     * Request code that onActivityResult matches to recognise the gallery result.
     */
    private val requestPickImage = 0x02
    /**
     * Request code checked in onRequestPermissionsResult; onPickImageClick passes it to
     * checkStoragePermission.
     */
    private val requestPermissionCode = 0x02
    /**
     * Starts false and is set to true in onRequestPermissionsResult whether the user granted or
     * denied; once it is true, checkStoragePermission stops asking the system again.
     */
    private var permissionAnswered by PreferenceDelegate("is_bt_read_premiss", false)
    private val tips = ArrayList<String>()
    /**
     * Path of the chosen background image, written by setBackgroundImage and read by initView; an
     * empty value means no custom background.
     */
    private var locationBg by PreferenceDelegate("save_location_img", "")

    companion object {

        // Creates the fragment on the first call and returns that same stored instance on every
        // later call.
        @JvmStatic
        fun get(): MultiToolsFragment {
            if (instance == null) {
                instance = MultiToolsFragment()
            }
            return instance!!
        }

        @SuppressLint("StaticFieldLeak")
        private var instance: MultiToolsFragment? = null
    }

    private fun initView() {
        // Filled before the listeners are set, so onTipsClick never draws from an empty list.
        initTips()
        if (!TextUtils.isEmpty(locationBg)) {
            setBackgroundImage(locationBg)
        }
        binding?.apply {
            includeTitle.backIv.visibility = View.GONE
            includeTitle.titleTv.text = "睿知工具"
            // Each card forwards to its own handler; the floating button starts the
            // background-image flow.
            toolsCard1.setOnClickListener { onEatClick(it) }
            toolsCard2.setOnClickListener { onDrawClick(it) }
            toolsCard3.setOnClickListener { onTextLoopClick(it) }
            toolsCard4.setOnClickListener { onTipsClick(it) }
            toolsCard5.setOnClickListener { onCalculatorClick(it) }
            floatingBtBg.setOnClickListener { onPickImageClick(it) }
        }
    }

    /**
     * Appends twenty fixed quotes that onTipsClick picks from at random.
     */
    private fun initTips() {
        tips.add("无论有多困难，都坚强地抬头挺胸，人生是一场醒悟，不要昨天，不要明天，只要今天。活在当下，放眼未来。人生是一种态度，心静自然天地宽。不一样的你我，不一样的心态，不一样的人生")
        tips.add("面对生活，我们应该勇敢。不要被生活中的挫折，困难打败。面临困难，我们要勇敢向前走，不畏艰巨，因为希望在前面！狭路相逢勇者胜，只有战胜了困难，才能到达成功的顶峰")
        tips.add("在友谊面前，人与人之间，犹如星与星之间，不是彼此妨碍，而是互相照耀")
        tips.add("天上星亮晶晶，对你思念不曾停，脑中全是你身影，小小短信表深情。愿把心声谱成曲，浪漫夜晚请你听，对你终生难忘情，天涯海角永同行")
        tips.add("人世间的每一分温暖和友情，朋友间的每一个牵挂和祝福，都是心灵与心灵的交融！我珍惜我生命中每一个与我有缘的朋友！")
        tips.add("如果友谊一旦破坏了，连爱情也不能够再使它恢复")
        tips.add("将过去抱的太紧，就会腾不出手来拥抱现在。与其伤心回忆，不如微笑遗忘。")
        tips.add("人生无法预测，结局无法改变，生活就是皮鞭，每一天都在鞭策")
        tips.add("快乐不是因为得到的多而是因为计较的少！")
        tips.add("路有点长，夜有点微凉，心情迷迷茫茫，和寂寞交换沮丧，天边星辰，忽明又忽暗，哪一颗最能照亮心房？")
        tips.add("我一定要，马上行动，决不放弃")
        tips.add("咱们什么都没有，唯一的本钱就是青春。梦想让我与众不一样，奋斗让我改变命运！")
        tips.add("已经记不起日期，只记得你忽忽地离去，你的背影突然间出现在我的脑海里，不是不舍，也不是无奈，有的只是你摔门而去的声音。")
        tips.add("人间总是充满了奇迹，在某一个瞬间你忽然决定要对某人动心，可能是因为一丝微笑，一个低头或者一点挑眉")
        tips.add("你想成为幸福的人吗?但愿你，首先学会勤奋。你想拥有勤奋吗?但愿你，请别浪费时间。因为，时间是幸福的链条，一生为你滚出无限的幸福。 世界上最宝贵的除了良好的心里素质，还有一个东西，就是勤奋。最宝贵的勤奋，不光是身体上的勤奋，而是精神上的勤奋。")
        tips.add("能牵手时，不要只肩并肩。能拥抱时，不要只牵手。爱就好好爱。要分手就不要拖拖踏踏，要放开就不要犹犹豫豫。")
        tips.add("看着很容易的事，实际上做起来往往是很不容易的。除了少许的天份之外，大多是靠努力得来的：三分天才，七分努力。是成功不变的法则，一个不愿或不肯努力的人，比起原地踏步，还要糟糕，所以你要好好的去把握一分一秒的时刻。")
        tips.add("阳光的午后，微风习习。一杯茶，一把竹椅，一本书，多悠闲的日子。")
        tips.add("一次痛彻心扉的经历，抵得过千百次的告诫")
        tips.add("坚持自己的梦想，即使没有翅膀也能飞翔。")
    }

    /**
     * 设置背景图
     */
    private fun setBackgroundImage(path: String) {
        // Storing the path here is what lets initView restore the same background when the view is
        // created again.
        this.locationBg = path;
        // createFromPath yields null when the file cannot be read or decoded, and in that case the
        // background is cleared.
        val drawable = Drawable.createFromPath(path)
        binding?.apply {
            toolsBackImg.background = drawable
        }
    }

    /**
     * 打开吃什么点击
     */
    private fun onEatClick(view: View) {
        val intent = Intent(requireActivity(), EatActivity::class.java);
        // Passes a page bundled in the app's assets under the key that EatActivity.getUrlKey()
        // returns.
        intent.putExtra(EatActivity.getUrlKey(), "file:///android_asset/game/jintianchishenme/index.html")
        requireActivity().startActivity(intent);
    }

    /**
     * 画板点击
     */
    private fun onDrawClick(view: View) {
        val intent = Intent(requireActivity(), DrawActivity::class.java)
        requireActivity().startActivity(intent);
    }

    /**
     * 计算器点击
     */
    private fun onCalculatorClick(view: View) {
        val intent = Intent(requireActivity(), CalculatorActivity::class.java)
        requireActivity().startActivity(intent);
    }

    /**
     * 打开文字输入对话框
     */
    private fun onTextLoopClick(view: View) {
        showInputDialog()
    }

    /**
     * 随机显示一条语录
     */
    private fun onTipsClick(view: View) {
        // The upper bound of nextInt is exclusive, so with twenty quotes the index falls in 0..19;
        // an empty list would make it throw.
        val index = Random.nextInt(0, tips.size);
        showTipsDialog(tips.get(index))
    }

    /**
     * 选择图片
     */
    private fun onPickImageClick(view: View) {
        // checkStoragePermission returns true only when the permission is already held; otherwise
        // it may have started a system request, whose outcome arrives in
        // onRequestPermissionsResult.
        if (checkStoragePermission(requestPermissionCode) == true) {
            pickImage()
        } else if (permissionAnswered) {
            // Only once the request was answered; before that the system asks.
            Toast.makeText(requireActivity(), " 请到设置里打开存储权限", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * 检查存储权限，未授予时申请
     */
    private fun checkStoragePermission(requestCode: Int): Boolean? {
        // Checks WRITE_EXTERNAL_STORAGE, the same permission requested below, so a grant makes
        // later checks pass.
        val hasPermission = ContextCompat.checkSelfPermission(
            requireActivity(),
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED
        if (!hasPermission) {
            Toast.makeText(requireActivity(), "请开启存储权限后再次重试哦～", Toast.LENGTH_SHORT).show()
            // The system dialog is requested only until the first answer is recorded; after that
            // the caller shows the settings hint instead.
            if (!permissionAnswered)
                ActivityCompat.requestPermissions(
                    requireActivity(), arrayOf<String>(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    requestCode
                )
        }
        // Never null despite the nullable type; the value reflects the state before any request
        // made above.
        return hasPermission
    }

    /**
     * 从相册选择图片
     */
    private fun pickImage() {
        // ACTION_PICK on the external image collection returns a content URI, which is handled in
        // onActivityResult under requestPickImage.
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, requestPickImage);
    }

    private fun showInputDialog(){
        // A new dialog is built on each tap.
        val inputDialog = InputTextDialog(requireActivity(),R.style.dialog)
        inputDialog.show()
        inputDialog.setOnDialogClickListener(object : InputTextDialog.InputDialogListener{
            override fun onConfirm(text: String) {
                // Empty text only shows a hint; non-empty text is passed to TextLoopActivity under
                // the extra name inputText.
                if (TextUtils.isEmpty(text)){
                    Toast.makeText(requireActivity(),"输入内容不能为空",Toast.LENGTH_LONG).show()
                }else{
                    val intent = Intent(requireActivity(), TextLoopActivity::class.java).apply {
                        putExtra("inputText", text)
                    }
                    requireActivity().startActivity(intent)
                }
            }

            override fun onCancel() {
            }
        })
    }

    @SuppressLint("SetTextI18n")
    private fun showTipsDialog(tip: String){
        val tipsDialog = TipsDialog(requireActivity(),R.style.dialog)
        // The quote is handed to the dialog before it is shown; both listener callbacks are empty,
        // so closing the dialog does nothing else.
        tipsDialog.showTips(tip)
        tipsDialog.show()
        tipsDialog.setDialogClickListener(object : TipsDialog.ClickListener{
            override fun onCancel() {

            }

            override fun onConfirm(txt: String) {

            }
        })
    }

    @SuppressLint("Recycle")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code and RESULT_OK must match; a cancelled pick or any other request
        // leaves the background unchanged.
        if (requestCode == requestPickImage && resultCode == Activity.RESULT_OK)
            if (data != null) {
                val uri = data.data ?: return;
                // Asks only for the DATA column, which holds the image's file path that
                // Drawable.createFromPath needs.
                val filePathCol = arrayOf(MediaStore.Images.Media.DATA);
                val cursor: Cursor? =
                    requireActivity().contentResolver.query(uri, filePathCol, null, null, null);
                if (cursor == null) {
                    return;
                }
                // An empty cursor or a missing path keeps the current background; use closes the
                // cursor on every path.
                cursor.use {
                    if (cursor.moveToFirst()) {
                        // The column index comes from the same projection array, so it refers to
                        // the single requested column.
                        val imagePath: String? = cursor.getString(cursor.getColumnIndex(filePathCol.get(0)));
                        if (imagePath != null) setBackgroundImage(imagePath)
                    }
                }
            }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent, so the root takes no layout params from the container.
        binding = FragmentMutyToolsBinding.inflate(inflater)
        return binding!!.root
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Set before the result is checked, so a denial also stops later automatic requests.
        permissionAnswered = true
        // Opens the picker right away on a grant, so the user does not have to tap the button
        // again; the first grant result belongs to the one permission that was requested.
        if ((requestPermissionCode == requestCode) && grantResults.isNotEmpty() && (grantResults[0] == PackageManager.PERMISSION_GRANTED))
            pickImage()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.initView()
    }
}

/*
 * Shows one of two fixed legal texts (a privacy policy or a user service agreement) on a
 * full-screen screen with a title, a scrollable body and a back image. onCreate applies a theme
 * and window flags, then calls initialize. initialize reads the intent's "type" extra, picks one
 * of two builder methods, turns the returned HTML into styled text and fills the layout's views.
 * The two fields are written only in initialize and are read only there, so nothing outside this
 * call chain depends on them.
 */
package com.tortario.h5game;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

// Shows either the privacy policy or the user agreement, chosen by the "type" extra of the intent.
public class AgreementActivity extends Activity {
    /**
     * Styled text produced by Html.fromHtml from the chosen HTML string. It is null until
     * initialize runs and is not reassigned afterwards.
     */
    private Spanned htmlContent;
    /**
     * Heading shown in the ptitle view. initialize sets it from the same branch that picks the
     * body text, so the title and the body always belong to the same document.
     */
    private String title;

    /**
     * This builds the privacy policy as one HTML string, with every paragraph in its own <p>
     * element inside a single <div>. Paragraphs that hold only &nbsp; act as visible blank lines
     * between sections, because fromHtml would give an empty <p> no height.
     */
    private String getPrivacyContent() {
        // Every piece appended here is a literal, so each call returns the same string. Entities
        // such as &ldquo;, &rdquo; and &nbsp; stay encoded in the text and are decoded later by
        // fromHtml. Any new paragraph should keep the <p>…</p> form and sit inside the outer
        // <div>.
        StringBuilder content = new StringBuilder()
                .append("<div>")
                .append("<p>前言</p>\n")
                .append("<p>本政策是由云岚互娱网络股份公司（以下称为&ldquo;云岚互娱&rdquo;）就云岚互娱平台（yunlan.example）及移动端所提供的产品和服务（包括云岚互娱在网站平台以及移动端现在正在提供和将来可能向用户提供的游戏服务和其他网络服务，以下统称为&ldquo;产品和服务&rdquo;）所制定的。</p>\n")
                .append("<p>本政策将帮助您了解以下内容：</p>\n")
                .append("<p>一、我们如何收集和使用您的个人信息</p>\n")
                .append("<p>二、我们如何使用 Cookie 和同类技术</p>\n")
                .append("<p>三、我们如何共享、转让、公开披露您的个人信息</p>\n")
                .append("<p>四、我们如何保护您的个人信息</p>\n")
                .append("<p>五、您的权利</p>\n")
                .append("<p>六、我们如何处理未成年人的个人信息</p>\n")
                .append("<p>（如您作为未成年人的监护人代其注册，请注意阅读该条款）</p>\n")
                .append("<p>七、您的个人信息如何在全球范围转移</p>\n")
                .append("<p>八、本政策可能变更</p>\n")
                .append("<p>九、如何联系我们</p>\n")
                .append("<p>云岚互娱深知个人信息对您的重要性，并会尽全力保护您的个人信息安全可靠。我们致力于维持您对我们的信任，恪守以下原则，保护您的个人信息：权责一致原则、目的明确原则、选择同意原则、最少够用原则、确保安全原则、主体参与原则、公开透明原则等。</p>\n")
                .append("<p>请注意，云岚互娱可能适时对本协议进行修改与更新，您同意将随时留意查看本协议的最新版本。请在使用我们的产品（或服务）前，仔细阅读并了解本《隐私政策》，以确保对本《隐私政策》的最新版本始终保持了解。</p>\n")
                .append("<p>&nbsp;</p>\n")
                .append("<p>一、我们如何收集和使用您的个人信息</p>\n")
                .append("<p>个人信息是指以电子或者其他方式记录的能够单独或者与其他信息结合识别特定自然人身份或者反映特定自然人活动情况的各种信息。云岚互娱基于本政策所述的以下目的，收集和使用您的个人信息。如需超过以下目的使用您的信息，云岚互娱将以恰当的方式另行征得您的同意：</p>\n")
                .append("<p>（一）为您提供云岚互娱在其和/或其关联公司的网页游戏平台上所提供的产品和服务</p>\n")
                .append("<p>1、注册成为用户。</p>\n")
                .append("<p>为完成创建帐号所填写的信息。例如：您的手机号码、姓名、身份证、创建的用户名。</p>\n")
                .append("<p>2、为您提供您可能感兴趣的广告、资讯及产品信息</p>\n")
                .append("<p>为向您提供与您更加相关的广告以替代普遍投放的广告，我们可能会收集和使用您在云岚互娱的操作记录和部分必要的设备信息（例如：您的唯一设备识别码），以及您在使用我们服务时浏览或要求提供的其他信息和内容详情、游戏帐号交易信息，提取您的浏览、行为习惯等特征，并基于特征标签通过电子邮件、短信或其他方式向与您具备相同或相似标签的用户群体发送营销信息，提供或推广我们的产品及服务。</p>\n")
                .append("<p>3、支付结算。</p>\n")
                .append("<p>为便于您在支付相关订单时，综合判断您账户及交易风险、进行身份验证、检测及防范安全事件，我们可能会在交易过程中收集您的个人财产信息（仅限交易记录、虚拟货币、虚拟交易、游戏类兑换码等虚拟财产信息）。</p>\n")
                .append("<p>4、安全保障</p>\n")
                .append("<p>我们会将您的部分个人常用设备信息用于身份验证、安全防范、诈骗监测、存档备份等用途。例如，唯一设备码用于安全防范、用户标识，个人上网记录用于安全防范、诈骗监测。</p>\n")
                .append("<p>当您使用我们的客户服务时，我们可能会保存您的通信/通话记录和内容或您留下的联系方式等信息，以便与您联系或帮助您解决问题，或记录相关问题的处理方案及结果。</p>\n")
                .append("<p>5、产品开发和服务优化。例如，为修复系统故障并优化我们的服务，我们可能需记录和分析系统故障时产生的信息。</p>\n")
                .append("<p>（二）隐私政策的适用范围</p>\n")
                .append("<p>除某些特定产品和服务外，我们所有的产品和服务均适用本《隐私政策》。这些特定产品和服务将适用特定的隐私政策。针对某些特定产品和服务的特定隐私政策，将更具体地说明我们在该等产品和服务中如何收集并使用您的信息。如相关特定产品和服务的隐私政策与本《隐私政策》有不一致之处，适用该特定产品和服务的隐私政策。</p>\n")
                .append("<p>（三）本隐私政策的适用例外</p>\n")
                .append("<p>我们的服务可能包括或链接至第三方提供的社交媒体或其他服务（包括网站）。例如：</p>\n")
                .append("<p>1、您利用 &ldquo;分享&rdquo;键将某些内容分享我们的服务，或您利用第三方连线服务登录我们的服务。这些功能可能会收集您的相关信息（包括您的日志信息），并可能在您的电脑装置cookies，从而正常运行上述功能；</p>\n")
                .append("<p>2、我们通过广告或我们服务的其他方式向您提供链接，使您可以接入第三方的服务或网站，该第三方对您的信息进行收集与适用。</p>\n")
                .append("<p>该等第三方社交媒体或其他服务可能由第三方运营。您使用该等第三方的社交媒体服务或其他服务（包括您向该等第三方提供的任何个人信息），须受该第三方的服务条款及隐私政策（而非本《隐私政策》）约束，您需要仔细阅读其条款。本《隐私政策》仅适用于我们所收集的信息，并不适用于任何第三方提供的服务或第三方的信息使用规则，我们对任何第三方使用由您提供的信息不承担任何责任。</p>\n")
                .append("<p>（四）应用程序客户端在移动设备上隐私获取的场景举例</p>\n")
                .append("<p>我们通过移动客户端应用程序为您提供服务时，在特定的应用场景下需要获得您的特定个人信息或者取得移动设备的部分特定权限，为此我们会事先征得您的同意。以下是部分应用场景举例说明：</p>\n")
                .append("<p>1、为了实现&ldquo;手机号一键注册&rdquo;或与其类似的便捷注册功能，调用移动设备的短信发送与读取功能，或者调用设备码读取权限，以便获取IMEI，分配游客帐号，使用短信发送功能时若将产生任何费用，我们都将预先提示并说明；</p>\n")
                .append("<p>2、为了我们的客服能在应用内更好地解答处理您的客诉问题，调用移动设备的拍照功能权限，拍照并上传处理；</p>\n")
                .append("<p>3、为了在应用程序内实现语音形式的社交功能，调用移动设备的音量调节权限、麦克风权限、录制音频权限或蓝牙配对权限中的一项或数项权限；</p>\n")
                .append("<p>4、为了应用程序自身更新迭代，调用应用内安装其他应用的权限，实现下载、更新的目的；</p>\n")
                .append("<p>5、应用程序报错或崩溃后我们为了获取错误信息进行分析，更好的优化游戏逻辑，带来更好的用户体验，须要获得读取系统日志文件的权限；</p>\n")
                .append("<p>6、应用程序在运行时需要对资源进行必要的缓存和读取，为此我们需要获取读写存储设备信息权限。</p>\n")
                .append("<p>7、在应用中遇到问题时,用户可自主拨打电话来向我们寻求支持。为此我们需要拨打电话的权限。</p>\n")
                .append("<p>以上仅列举部分获取移动设备权限的应用场景，发生其他权限调用情况时，我们会遵从本隐私政策的原则以及当地的法律规范，充分保障您的知情权等合法权益。</p>\n")
                .append("<p>&nbsp;</p>\n")
                .append("<p>二、我们如何使用 Cookie 和同类技术</p>\n")
                .append("<p>（一）Cookie</p>\n")
                .append("<p>Cookie 通常包含标识符、站点名称以及一些数字和字符。 为确保网站正常运转以及有助于我们辨认您作为我们的注册用户的身份，我们会在您的计算机或移动设备上存储名为 Cookie 的小数据文件。我们不会将 Cookie 用于本政策所述目的之外的任何用途。您可根据自己的偏好通过浏览器或其他方式设置管理或删除 Cookie。</p>\n")
                .append("<p>（二）Do Not Track（请勿追踪）</p>\n")
                .append("<p>很多网络浏览器均设有 Do Not Track 功能，该功能可向网站发布 Do Not Track 请求。目前，主要互联网标准组织尚未设立相关政策来规定网站应如何应对此类请求。但如果您的浏览器启用了 Do Not Track，那么我们的所有网站都会尊重您的选择。但请您注意，可能因此影响您使用云岚互娱提供产品及服务的体验。</p>\n")
                .append("<p>&nbsp;</p>\n")
                .append("<p>三、我们如何共享、转让、公开披露您的个人信息</p>\n")
                .append("<p>（一）共享</p>\n")
                .append("<p>您理解并同意，我们将确保数据接收方无法重新识别个人信息主体的前提下，通过共享的方式提供给第三方。我们可能在以下情况下与云岚互娱以外的任何公司、组织和个人分享您的个人信息：</p>\n")
                .append("<p>1、在获取明确同意的情况下共享：获得您的明确同意后，我们会与其他方共享您的个人信息。</p>\n")
                .append("<p>2、我们可能会根据法律法规规定，或按政府主管部门的强制性要求，对外共享您的个人信息。</p>\n")
                .append("<p>3、与我们的关联公司共享：您的个人信息可能会与云岚互娱的关联公司共享。我们只会共享必要的个人信息，且受本隐私政策中所声明目的的约束。关联公司如要改变个人信息的处理目的，将再次征求您的授权同意。</p>\n")
                .append("<p>4、与授权合作伙伴共享：仅为实现本政策中声明的目的，我们的某些服务将由授权合作伙伴提供。我们可能会与合作伙伴共享您的某些个人信息，以提供更好的客户服务和用户体验。我们仅会出于合法、正当、必要、特定、明确的目的共享您的个人信息，并且只会共享提供服务所必要的个人信息。我们的合作伙伴无权将共享的个人信息用于任何其他用途。</p>\n")
                .append("<p>目前，我们的授权合作伙伴包括以下两大类型：</p>\n")
                .append("<p>1）广告、分析服务类的授权合作伙伴。除非得到您的许可，否则我们不会将您的个人身份信息（指足以识别您身份的信息，例如姓名或电子邮箱，通过这些信息可以联系到您或识别您的身份）与提供广告、分析服务的合作伙伴分享。</p>\n")
                .append("<p>2）供应商、服务提供商和其他合作伙伴。我们将信息发送给支持我们业务的供应商、服务提供商和其他合作伙伴，例如代表我们推送通知的通讯服务提供商。这些支持包括提供技术基础设施服务、分析我们服务的使用方式、衡量广告和服务的有效性、提供客户服务、支付便利及其他为云岚互娱产品及服务提供的支持。</p>\n")
                .append("<p>（二）转让</p>\n")
                .append("<p>我们不会将您的个人信息转让给任何公司、组织和个人，但以下情况除外：</p>\n")
                .append("<p>1、在获取明确同意的情况下转让：获得您的明确同意后，我们会向其他方转让您的个人信息；</p>\n")
                .append("<p>2、在涉及合并、收购或破产清算时，如涉及到个人信息转让，我们将通过推送通知、公告或其他方式另行告知您相关情形，按照法律法规所要求的标准继续保护或要求新的管理者按照本政策继续保护您的个人信息。</p>\n")
                .append("<p>（三）公开披露</p>\n")
                .append("<p>我们仅会在以下情况下，公开披露您的个人信息：</p>\n")
                .append("<p>1、获得您明确同意后；</p>\n")
                .append("<p>2、与国家安全、国防安全有关的；</p>\n")
                .append("<p>3、与公共安全、公共卫生、重大公共利益有关的；</p>\n")
                .append("<p>4、与犯罪侦查、起诉、审判和判决执行等有关的；</p>\n")
                .append("<p>5、出于维护信息主体或其他个人的生命、财产等重大合法权益但又很难得到您本人同意的；</p>\n")
                .append("<p>6、所收集的信息是您自行向社会公众公开的；</p>\n")
                .append("<p>7、从合法公开披露的信息中收集信息的，如合法的新闻报道、政府信息公开等渠道；</p>\n")
                .append("<p>8、根据您的要求签订合同所必需的；</p>\n")
                .append("<p>9、用于维护云岚互娱服务的安全稳定运行所必需的，例如发现、处置产品或服务的故障；</p>\n")
                .append("<p>10、为合法的新闻报道所必需的；</p>\n")
                .append("<p>11、学术研究机构基于公共利益开展统计或学术研究所必要，且对外提供学术研究或描述的结果时，对结果中所包含的信息进行去标识化处理的；</p>\n")
                .append("<p>12、法律法规规定的其他情形。</p>\n")
                .append("<p>&nbsp;</p>\n")
                .append("<p>四、我们如何保护您的个人信息</p>\n")
                .append("<p>（一）我们会采取合理可行的措施，保护您的个人信息。例如，我们使用SSL/hash对您的数据进行加密保护。</p>\n")
                .append("<p>我们设有专门的安全团队，负责处理数据保护的相关事宜。同时，我方也针对具体的用户数据收集及处理过程设置了具体的流程及安全程序，确保对数据的存储和使用符合我们的预期及法律法规的要求。例如，我们对数据的传输使用了TLS/SSL加密技术，对存储的敏感数据采取了SHA256/AES加密算法以保证其安全性。此外，我们会定期对安全策略和数据保护措施采取风险评估，确保我们的产品不会受到数据泄露或侵犯隐私等风险的威胁。</p>\n")
                .append("<p>（二）我们为保护信息采取的其他安全措施</p>\n")
                .append("<p>我们通过建立数据分类分级制度、数据安全管理规范、数据安全开发规范来管理规范信息的存储和使用。</p>\n")
                .append("<p>我们通过信息接触者保密协议、监控和审计机制来对数据进行全面安全控制。</p>\n")
                .append("<p>（三）我们仅允许有必要知晓这些信息的云岚互娱员工访问您的信息，同时要求可能接触到您的信息的所有人员履行相应的保密义务。如果未能履行这些义务，可能会被追究法律责任或被中止与云岚互娱的合作关系。</p>\n")
                .append("<p>（四）我们会采取一切合理可行的措施，确保未收集无关的个人信息。我们只会在必要的合理期限内保留您的个人信息，除非需要延长保留期或受到法律的允许。</p>\n")
                .append("<p>（五）互联网并非绝对安全的环境，而且电子邮件、即时通讯、及与其他云岚互娱用户的交流方式并未加密，我们强烈建议您不要通过此类方式发送个人信息。请使用复杂密码，协助我们保证您的帐号安全。</p>\n")
                .append("<p>（六）互联网环境并非百分之百安全，我们将尽力确保或担保您发送给我们的任何信息的安全性。如果我们的物理、技术、或管理防护设施遭到破坏，导致信息被非授权访问、公开披露、篡改、或毁坏，导致您的合法权益受损，我们将承担相应的法律责任。</p>\n")
                .append("<p>（七）在不幸发生个人信息安全事件后，我们将采取必要措施以阻止安全事件扩大，并以推送通知、公告等形式告知您。</p>\n")
                .append("<p>&nbsp;</p>\n")
                .append("<p>五、您的权利</p>\n")
                .append("<p>按照中国相关的法律、法规、标准，以及其他国家、地区的通行做法，我们保障您对自己的个人信息行使以下权利：</p>\n")
                .append("<p>（一）访问您的个人信息</p>\n")
                .append("<p>您有权访问您的个人信息，法律法规规定的例外情况除外。</p>\n")
                .append("<p>（二）控制您的个人信息</p>\n")
                .append("<p>您可查询并管理您账户下关于您的个人信息，云岚互娱帐号名称及身份证号码是您重要的网络身份标识，出于安全性和身份识别的考虑，在注册之后无法变更。</p>\n")
                .append("<p>（三）删除您的个人信息</p>\n")
                .append("<p>我们将按照本政策所述，仅为实现我们产品或服务的功能，收集、使用您的信息。如您发现我们违反法律、行政法规的规定或者双方的约定收集、使用您的个人信息，您可以要求我们删除。如您发现我们收集、存储的您的个人信息有错误的，您也可以要求我们更正。请通过本政策列明的联系方式与我们联系。</p>\n")
                .append("<p>（四）响应您的上述请求</p>\n")
                .append("<p>为保障安全，您可能需要提供书面请求，或以其他方式证明您的身份。我们可能会先要求您验证自己的身份，然后再处理您的请求。我们将在合理时限内做出答复。如您不满意，可以联系云岚互娱客服或依《用户注册服务协议》约定方式处理。</p>\n")
                .append("<p>对于您合理的请求，我们原则上不收取费用，但对多次重复、超出合理限度的请求，我们将视情收取一定成本费用。对于那些无端重复、需要过多技术手段（例如，需要开发新系统或从根本上改变现行惯例）、给他人合法权益带来风险或者非常不切实际（例如，涉及备份磁带上存放的信息）的请求，我们可能会予以拒绝。</p>\n")
                .append("<p>在以下情形中，按照法律法规要求，我们将无法响应您的请求：</p>\n")
                .append("<p>1、与国家安全、国防安全直接相关的；</p>\n")
                .append("<p>2、与公共安全、公共卫生、重大公共利益直接相关的；</p>\n")
                .append("<p>3、与犯罪侦查、起诉、审判和判决执行等直接相关的；</p>\n")
                .append("<p>4、有充分证据表明您存在主观恶意或滥用权利的；</p>\n")
                .append("<p>5、响应您的请求将导致您或其他个人、组织的合法权益受到严重损害的；</p>\n")
                .append("<p>6、涉及商业秘密的；</p>\n")
                .append("<p>7、其他我们有合理理由拒绝的情形。</p>\n")
                .append("<p>&nbsp;</p>\n")
                .append("<p>六、我们如何处理未成年人的个人信息</p>\n")
                .append("<p>我们的产品、网站和服务主要面向成人。若用户为18周岁以下的未成年人，云岚互娱遵从国家政策，如果没有父母或监护人的同意，未成年人不得创建自己的用户账户。</p>\n")
                .append("<p>云岚互娱非常重视对未成年人个人信息的保护。对于经父母或监护人同意而收集未成年人个人信息的情况，我们只会在受到法律的允许、父母或监护人明确同意或者保护未成年人所必要的情况下使用或公开披露此信息。</p>\n")
                .append("<p>在对用户所监护未成年人的个人信息有相关疑问时，请与我们联系。</p>\n")
                .append("<p>&nbsp;</p>\n")
                .append("<p>七、您的个人信息如何在全球范围转移</p>\n")
                .append("<p>我们的产品、网站和服务只面向中国大陆的用户，我们在中华人民共和国境内收集和产生的个人信息，将存储在中华人民共和国境内，不会在全球范围内转移或传输用户的个人信息。</p>\n")
                .append("<p>&nbsp;</p>\n")
                .append("<p>八、本政策可能变更</p>\n")
                .append("<p>未经您明确同意，我们不会削减您按照本隐私政策所应享有的权利。我们会在本页面上发布对本政策所做的任何变更。</p>\n")
                .append("<p>对于重大变更，我们还会提供更为显著的通知，如您不同意变更后的内容，您可以选择停止使用我们的服务；如您仍然继续使用我们服务的，即表示同意受经修订的本《隐私政策》的约束。</p>\n")
                .append("<p>&nbsp;</p>\n")
                .append("<p>九、如何联系我们</p>\n")
                .append("<p>如果您对本隐私政策有任何疑问、意见或建议，可登录云岚互娱官网客服中心或拨打云岚互娱客服中心热线：0000-0000000、4000000000。</p>")
                .append("</div>");

        // Returns raw HTML, not styled text; the caller in initialize does the conversion, so this
        // method has no dependency on views or the layout.
        return content.toString();
    }

    /**
     * This builds the user service agreement the same way as the privacy policy: one <div>, each
     * paragraph its own <p>, and &nbsp; paragraphs between sections.
     */
    private String getAgreementContent() {
        // Like the privacy builder, it takes no input and returns the same literal HTML on each
        // call. It is shorter and has no table-of-contents paragraphs, but the sections are still
        // separated by &nbsp; paragraphs.
        StringBuilder content = new StringBuilder()
                .append("<div>")
                .append("<p>欢迎使用云岚互娱平台（yunlan.example）及移动端的产品和服务。本协议是您与云岚互娱网络股份公司（以下称为&ldquo;云岚互娱&rdquo;）之间就使用产品和服务所订立的协议。请您在使用前仔细阅读；您使用产品和服务，即表示您同意本协议。</p>\n")
                .append("<p>&nbsp;</p>\n")
                .append("<p>一、服务内容</p>\n")
                .append("<p>云岚互娱通过网站平台及移动端向您提供网页游戏及相关的网络服务。服务的具体内容以云岚互娱实际提供的为准。</p>\n")
                .append("<p>&nbsp;</p>\n")
                .append("<p>二、帐号</p>\n")
                .append("<p>您应按要求填写真实的注册信息，并妥善保管帐号和密码。通过您的帐号进行的一切操作视为您本人的行为。帐号仅限您本人使用，不得出借、转让或出售。</p>\n")
                .append("<p>&nbsp;</p>\n")
                .append("<p>三、用户行为规范</p>\n")
                .append("<p>您不得利用产品和服务从事违反法律法规的活动，不得发布违法或侵害他人权益的信息，不得使用外挂、作弊程序或利用漏洞破坏游戏的公平与正常运行。违反上述规定的，云岚互娱可视情节限制或终止您使用服务。</p>\n")
                .append("<p>&nbsp;</p>\n")
                .append("<p>四、虚拟物品与支付</p>\n")
                .append("<p>游戏中的虚拟货币和虚拟物品仅限在产品内使用，不能兑换为法定货币。您通过第三方支付渠道完成的充值，除法律另有规定外，一经完成不予退还。</p>\n")
                .append("<p>&nbsp;</p>\n")
                .append("<p>五、未成年人</p>\n")
                .append("<p>未成年人应在监护人的同意和指导下使用产品和服务，并遵守国家有关未成年人游戏时长和消费的规定。</p>\n")
                .append("<p>&nbsp;</p>\n")
                .append("<p>六、服务的中止与终止</p>\n")
                .append("<p>您可以随时停止使用服务。因系统维护、升级或不可抗力等原因，云岚互娱可以中止部分或全部服务，并尽可能提前通知。</p>\n")
                .append("<p>&nbsp;</p>\n")
                .append("<p>七、协议的变更</p>\n")
                .append("<p>云岚互娱可能适时修改本协议，并在本页面上发布修改后的版本。如您不同意修改后的内容，可以停止使用服务；继续使用即表示您同意修改后的协议。</p>\n")
                .append("<p>&nbsp;</p>\n")
                .append("<p>八、如何联系我们</p>\n")
                .append("<p>如果您对本协议有任何疑问，可登录云岚互娱官网客服中心或拨打云岚互娱客服中心热线：0000-0000000、4000000000。</p>")
                .append("</div>");

        // Returns raw HTML; conversion to styled text happens in initialize, exactly as for the
        // privacy policy.
        return content.toString();
    }

    /**
     * Runs once from the end of onCreate, after the theme and window flags are set. It inflates
     * the layout itself, so every view lookup in it must stay after the setContentView call below.
     */
    protected void initialize() {
        // An intent with no "type" extra gets the default 1, so a bare launch of this activity
        // shows the privacy policy.
        int type = getIntent().getIntExtra("type", 1);
        String content;

        // Only an exact 1 selects the privacy policy; any other value, for example 2, 0 or -1,
        // falls to the else branch and shows the user service agreement.
        if (type == 1) {
            title = "隐私政策";
            content = getPrivacyContent();
        } else {
            title = "用户服务协议";
            content = getAgreementContent();
        }

        // fromHtml decodes entities such as &ldquo; and &nbsp; and turns each <p> into a separate
        // block. The "\n" characters in the source strings are collapsed as ordinary whitespace,
        // so paragraph breaks come only from the tags.
        htmlContent = Html.fromHtml(content);
        // The layout has to be set before the findViewById calls, because those search the current
        // view hierarchy. Moving this line later would make the lookups return null, and the
        // following setText calls would throw a NullPointerException.
        setContentView(R.layout.activity_agreement);
        TextView pContent = findViewById(R.id.pcontent);
        pContent.setText(htmlContent);
        // ScrollingMovementMethod lets the TextView scroll its own text by touch. Without it, a
        // body longer than the view, such as the privacy policy, would be cut off with no way to
        // reach the end.
        pContent.setMovementMethod(ScrollingMovementMethod.getInstance());

        TextView pTitle = findViewById(R.id.ptitle);
        // The title comes from the field set in the type branch above, so it always matches the
        // body text set just before.
        pTitle.setText(title);

        ImageView imgBack = findViewById(R.id.imgBack);
        // The back image is made to respond to taps so it can act as this screen's only on-screen
        // way out.
        imgBack.setClickable(true);
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // finish closes this activity without setting a result, and the user returns to
                // whatever screen started it.
                finish();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs before any other setup, as Activity requires; the theme and window
        // changes below are applied on top of it.
        super.onCreate(savedInstanceState);

        // The same theme is set on both the application and this activity, and both calls come
        // before initialize calls setContentView, so the activity's own views are inflated with
        // this theme.
        getApplication().setTheme(com.getcapacitor.android.R.style.AppTheme_NoActionBar);
        setTheme(com.getcapacitor.android.R.style.AppTheme_NoActionBar);

        // FULLSCREEN and HIDE_NAVIGATION hide the status and navigation bars, and IMMERSIVE_STICKY
        // lets a swipe show them briefly before they hide again. The three LAYOUT_ flags lay the
        // content out as if the bars were already hidden, so the view does not resize when they
        // appear or disappear.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        );
        // Keeps the screen from turning off while this window is visible, so it does not time out
        // while the user is reading.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Called last so the theme and window flags are already in place when the layout is
        // inflated and filled.
        initialize();
    }
}

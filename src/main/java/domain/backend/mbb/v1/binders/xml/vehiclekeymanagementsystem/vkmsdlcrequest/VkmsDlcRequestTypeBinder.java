/*
 * Reads the body of a VkmsDlcRequest element into a VkmsDlcRequestType. parse requires the
 * element's start tag, then loops over tokens and dispatches each child start tag by name. action
 * and fazitChallenge go through SimpleTypeBinder as text, ecuCapability and vkmsCommon go through
 * their own binders from the common-types package, and any other child is skipped whole. Each
 * child binder leaves the parser on that child's end tag, so the first END_TAG the loop sees
 * closes this element; the result is returned and also stored in the caller's context.
 */
package domain.backend.mbb.v1.binders.xml.vehiclekeymanagementsystem.vkmsdlcrequest;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.binders.xml.vehiclekeymanagementsystem.vkmscommontypes.EcuCapabilityTypeBinder;
import domain.backend.mbb.v1.binders.xml.vehiclekeymanagementsystem.vkmscommontypes.VkmsCommonTypeBinder;
import domain.backend.mbb.v1.models.vehiclekeymanagementsystem.vkmscommontypes.EcuCapabilityType;
import domain.backend.mbb.v1.models.vehiclekeymanagementsystem.vkmscommontypes.VkmsCommonType;
import domain.backend.mbb.v1.models.vehiclekeymanagementsystem.vkmsdlcrequest.VkmsDlcRequestType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class VkmsDlcRequestTypeBinder implements IModelBinder {
  
  public Object parse(final BindingContext p_Context) throws BinderException {
    
    try {
      XmlBindingContext l_Context = (XmlBindingContext) p_Context;
      KXmlParser l_Parser   = l_Context.parser;
      BindingContext l_ImplicitContext = null;
      
      l_Parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
      // One context is shared by all child binders; only its name changes per child, and the
      // namespace stays the fixed request namespace string.
      l_ImplicitContext = new XmlBindingContext(l_Parser, null, "http://www.vw.com/mbb/vkmsDlcRequest", l_Parser.getName());
      l_Parser.require(XmlPullParser.START_TAG, l_Context.namespace, l_Context.name);
      
      VkmsDlcRequestType l_Obj = new VkmsDlcRequestType();

      boolean l_IsEmpty = l_Parser.isEmptyElementTag();
      boolean l_EndTag  = false;
      boolean l_HasText = false;
      int     l_Token   = XmlPullParser.START_TAG;
      String  l_Text    = null;
      
      // Text between children is ignored; an empty element ends the loop on the first token with
      // every field left unset.
      while(!l_EndTag) {
        l_Token = l_Parser.next();
        l_Text  = l_Parser.getText();
        switch(l_Token) {
        case XmlPullParser.START_TAG:
          String l_ElementType    = null;
          // Child binders check their start tag against this name, so it must be set before any of
          // them is called.
          l_ImplicitContext.name  = l_Parser.getName();
          l_ElementType = l_Parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
          if(l_ElementType != null) {
            // strip the namespace prefix from xsi:type
            int l_PrefixIndex = l_ElementType.indexOf(':');
            if(l_PrefixIndex > -1) {
              // For example, an xsi:type of "v:Foo" leaves "Foo".
              l_ElementType = l_ElementType.substring(l_PrefixIndex + 1);
            }
          }
          if("action".equals(l_Parser.getName())) {
            IModelBinder l_Binder = new SimpleTypeBinder();
            Object  l_Part    = l_Binder.parse(l_ImplicitContext);
            // A missing value is stored as the empty string, so this path never sets action to
            // null.
            l_Obj.setAction((String) (l_Part == null ? "" : l_Part));
          } else if("ecuCapability".equals(l_Parser.getName())) {
            IModelBinder l_Binder = new EcuCapabilityTypeBinder();
            Object  l_Part    = l_Binder.parse(l_ImplicitContext);
            l_Obj.setEcuCapability((EcuCapabilityType) (l_Part));
          } else if("fazitChallenge".equals(l_Parser.getName())) {
            IModelBinder l_Binder = new SimpleTypeBinder();
            Object  l_Part    = l_Binder.parse(l_ImplicitContext);
            // The challenge is kept as text here, with null mapped to "", whereas the response
            // binder Base64-decodes it.
            l_Obj.setFazitChallenge((String) (l_Part == null ? "" : l_Part));
          } else if("vkmsCommon".equals(l_Parser.getName())) {
            IModelBinder l_Binder = new VkmsCommonTypeBinder();
            Object  l_Part    = l_Binder.parse(l_ImplicitContext);
            l_Obj.setVkmsCommon((VkmsCommonType) (l_Part));
          } else {
            String l_Name = l_Parser.getName();
            // Skipping the whole subtree keeps the token stream aligned, so an unknown child's own
            // end tags are not mistaken for this element's end.
            l_Parser.skipSubTree();
            Log.d(getClass().getName(), new StringBuffer().append("Unknown element: ").append(l_Name).toString());
          }
          break;
          case XmlPullParser.TEXT:
            l_HasText = true;
            break;
          case XmlPullParser.END_TAG:
            l_EndTag = true;
            break;
          default:
            break;
        }
      }
      
      // Confirms that the end tag which stopped the loop belongs to this element; a mismatch
      // becomes a BinderException through the catch below.
      l_Parser.require(XmlPullParser.END_TAG, l_Context.namespace, l_Context.name);

      l_Context.model = l_Obj;
      return l_Obj;
    } catch (NumberFormatException l_NFEx) {
      Log.e(getClass().getName(), "Error while trying to parse string into a number", l_NFEx);
      throw new BinderException(l_NFEx.getMessage(), l_NFEx);
    } catch(IOException l_Ex) {
      Log.e(getClass().getName(), "I/O error while binding", l_Ex);
      throw new BinderException(l_Ex.getMessage(), l_Ex);
    } catch (XmlPullParserException l_Ex) {
      Log.e(getClass().getName(), "Failed to parse XML input", l_Ex);
      throw new BinderException(l_Ex.getMessage(), l_Ex);
    }
    
  }
 
}

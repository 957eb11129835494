/*
 * Reads the body of a challenge-response element and fills a VkmsDlcChallengeResponseType from its
 * children. parse checks that it is on the element's start tag, then pulls tokens until the first
 * end tag it sees. That tag is the element's own, because each child is consumed whole by
 * SimpleTypeBinder or skipSubTree. Only a fazitChallenge child is bound, and its text is
 * Base64-decoded before being stored; other children are logged at debug level and skipped.
 */
package domain.backend.mbb.v1.binders.xml.vehiclekeymanagementsystem.vkmsdlcchallengeresponse;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.vehiclekeymanagementsystem.vkmsdlcchallengeresponse.VkmsDlcChallengeResponseType;
import domain.backend.mbb.v1.utils.Base64;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class VkmsDlcChallengeResponseTypeBinder implements IModelBinder {
  
  public Object parse(final BindingContext p_Context) throws BinderException {
    
    try {
      XmlBindingContext l_Context = (XmlBindingContext) p_Context;
      KXmlParser l_Parser   = l_Context.parser;
      BindingContext l_ImplicitContext = null;
      
      l_Parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
      // Child binders receive this context; its name is overwritten for each child start tag
      // below.
      l_ImplicitContext = new XmlBindingContext(l_Parser, null, "http://www.vw.com/mbb/vkmsDlcChallengeResponse", l_Parser.getName());
      l_Parser.require(XmlPullParser.START_TAG, l_Context.namespace, l_Context.name);
      
      VkmsDlcChallengeResponseType l_Obj = new VkmsDlcChallengeResponseType();

      boolean l_IsEmpty = l_Parser.isEmptyElementTag();
      boolean l_EndTag  = false;
      boolean l_HasText = false;
      int     l_Token   = XmlPullParser.START_TAG;
      String  l_Text    = null;
      
      // An empty element such as <x/> yields END_TAG on the first next(), so the loop ends at once
      // and an empty model is returned.
      while(!l_EndTag) {
        l_Token = l_Parser.next();
        l_Text  = l_Parser.getText();
        switch(l_Token) {
        case XmlPullParser.START_TAG:
          String l_ElementType    = null;
          // Setting the name to the current child lets the child binder's start-tag check match
          // that child.
          l_ImplicitContext.name  = l_Parser.getName();
          l_ElementType = l_Parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
          if(l_ElementType != null) {
            // strip the namespace prefix from xsi:type
            int l_PrefixIndex = l_ElementType.indexOf(':');
            // For example "ns:Foo" becomes "Foo"; a value without a colon is kept as it is.
            if(l_PrefixIndex > -1) {
              l_ElementType = l_ElementType.substring(l_PrefixIndex + 1);
            }
          }
          if("fazitChallenge".equals(l_Parser.getName())) {
            IModelBinder l_Binder = new SimpleTypeBinder();
            Object  l_Part    = l_Binder.parse(l_ImplicitContext);
            // The challenge is stored decoded, not as the raw Base64 text that the request binder
            // keeps.
            l_Obj.setFazitChallenge(Base64.decode((String) l_Part));
          } else {
            String l_Name = l_Parser.getName();
            // skipSubTree moves past the unknown child's end tag, so its nested end tags never
            // reach the loop's END_TAG case.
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
      
      // After the loop the parser is on an end tag; this confirms it closes the element this
      // method started on.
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

/*
 * Binds the root element of a VkmsDlcChallengeResponse document. parse requires the parser to sit
 * on the start tag named by the incoming context. It then hands that same element to
 * VkmsDlcChallengeResponseTypeBinder through a second context, requires the matching end tag and
 * stores the result in the caller's context. Parser, I/O and number errors are logged and rethrown
 * as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.vehiclekeymanagementsystem.vkmsdlcchallengeresponse;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.vehiclekeymanagementsystem.vkmsdlcchallengeresponse.VkmsDlcChallengeResponse;
import domain.backend.mbb.v1.models.vehiclekeymanagementsystem.vkmsdlcchallengeresponse.VkmsDlcChallengeResponseType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class VkmsDlcChallengeResponseBinder implements IModelBinder {
  
  public Object parse(final BindingContext p_Context) throws BinderException {
    
    try {
      XmlBindingContext l_Context = (XmlBindingContext) p_Context;
      KXmlParser l_Parser   = l_Context.parser;
      BindingContext l_ImplicitContext = null;
      
      l_Parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
      // The inner context is built from the fixed namespace string and the name of the tag the
      // parser is on, so the inner binder checks this same element rather than a child of it.
      l_ImplicitContext = new XmlBindingContext(l_Parser, null, "http://www.vw.com/mbb/vkmsDlcChallengeResponse", l_Parser.getName());
      l_Parser.require(XmlPullParser.START_TAG, l_Context.namespace, l_Context.name);
      
      VkmsDlcChallengeResponse l_Obj = new VkmsDlcChallengeResponse();
      
      if(true) {
        
        int l_N = l_Parser.getAttributeCount();
        for(int l_I = 0; l_I < l_N; ++l_I) {
          handleAttribute(l_Parser, l_Obj, l_I);
        }
        // Delegation happens only when the expected name is vkmsDlcChallengeResponse; the inner
        // binder consumes everything up to this element's end tag, which is what lets the END_TAG
        // check below pass.
        if( "vkmsDlcChallengeResponse".equals(l_Context.name) ) {
          IModelBinder l_Binder = new VkmsDlcChallengeResponseTypeBinder();
          Object  l_Part    = l_Binder.parse(l_ImplicitContext);
          l_Obj.setVkmsDlcChallengeResponse((VkmsDlcChallengeResponseType) (l_Part));
        }
     
      }
      l_Parser.require(XmlPullParser.END_TAG, l_Context.namespace, l_Context.name);

      // The model is published on the caller's context as well as returned.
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
  
  private void handleAttribute(KXmlParser p_Parser, VkmsDlcChallengeResponse p_Model, int p_N) throws XmlPullParserException, IOException {
    
    String  l_Name    = p_Parser.getAttributeName(p_N);

  }
  
}

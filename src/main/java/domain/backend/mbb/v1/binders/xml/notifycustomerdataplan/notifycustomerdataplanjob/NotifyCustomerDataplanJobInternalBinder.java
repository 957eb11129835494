/*
 * Binds the element named in the context into a NotifyCustomerDataplanJobInternal wrapper. When
 * the element is named notifyCustomerDataplanJob, it hands that same element to
 * NotifyCustomerDataplanJobTypeBinder and stores the result on the wrapper. There is no loop over
 * children: the delegate consumes the element up to its end tag, which the final require then
 * checks. The wrapper is returned and stored on the context, and errors are logged and rethrown as
 * BinderException.
 */
package domain.backend.mbb.v1.binders.xml.notifycustomerdataplan.notifycustomerdataplanjob;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.notifycustomerdataplan.notifycustomerdataplanjob.NotifyCustomerDataplanJobInternal;
import domain.backend.mbb.v1.models.notifycustomerdataplan.notifycustomerdataplanjob.NotifyCustomerDataplanJobType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class NotifyCustomerDataplanJobInternalBinder implements IModelBinder {
 
  public Object parse(BindingContext ctx) throws BinderException {
    
    try {
      XmlBindingContext bndCtx = (XmlBindingContext)ctx;
      KXmlParser parser = bndCtx.parser;
      parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);

      // Created while the parser sits on the start tag, so its name is this element's own name,
      // not a child's. The delegate therefore re-checks the same start tag, with the namespace
      // left unchecked.
      BindingContext childCtx = new XmlBindingContext(parser, null,
          "http://www.vw.com/mbb/notifyCustomerDataplanJob", parser.getName());

      parser.require(XmlPullParser.START_TAG, bndCtx.namespace, bndCtx.name);
      
      NotifyCustomerDataplanJobInternal model = new NotifyCustomerDataplanJobInternal();

      for (int i = 0; i < parser.getAttributeCount(); i++) {
        handleAttribute(parser, model, i);
      }

      // For any other name nothing advances the parser, which is still on the start tag. The
      // require below then throws, and the call ends in a BinderException.
      if ("notifyCustomerDataplanJob".equals(bndCtx.name)) {
        IModelBinder binder = new NotifyCustomerDataplanJobTypeBinder();
        Object obj = binder.parse(childCtx);
        model.setNotifyCustomerDataplanJob((NotifyCustomerDataplanJobType)obj);
      }

      // Passes only when the delegate has left the parser on this element's end tag.
      parser.require(XmlPullParser.END_TAG, bndCtx.namespace, bndCtx.name);
      bndCtx.model = model;
      return model;

    } catch(NumberFormatException e) {
      Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
      throw new BinderException(e.getMessage(), e);
    } catch(IOException e) {
      Log.e(getClass().getName(), "I/O error while binding", e);
      throw new BinderException(e.getMessage(), e);
    } catch(XmlPullParserException e) {
      Log.e(getClass().getName(), "Failed to parse XML input", e);
      throw new BinderException(e.getMessage(), e);
    }

  }  // end of parse


  /**
   * Reads the name of the attribute at index and sets no field on the model.
   */
  private void handleAttribute(KXmlParser parser, NotifyCustomerDataplanJobInternal model, int index)
    throws XmlPullParserException, IOException {

    parser.getAttributeName(index);
  } // end of handleAttribute


}
